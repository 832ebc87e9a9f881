package app.listeners;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to java.util.function.Function. Types are raw and the value is passed through
 * unchanged.
 */
public final class FunctionWrapper implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }
}
