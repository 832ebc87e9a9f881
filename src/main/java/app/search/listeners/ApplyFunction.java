/*
 * Adapts a Kotlin Function1 to java.util.function.Function: apply passes its argument to invoke
 * and returns invoke's result unchanged.
 */
package app.search.listeners;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * 使用函数式接口式的兼容写法
 */

public final class ApplyFunction implements Function {

    public final Function1 function;

    @Override
    public final Object apply(Object o) {
        return function.invoke(o);
    }

    public ApplyFunction(Function1 function) {
        this.function = function;
    }
}
