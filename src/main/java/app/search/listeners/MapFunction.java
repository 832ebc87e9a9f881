package app.search.listeners;

import java.util.function.Function;

/**
 * Adapts the delegate to java.util.function.Function and returns whatever its invoke method returns.
 */
public final class MapFunction implements Function {
    public final kotlin.jvm.functions.Function1 delegate;

    @Override
    public final Object apply(Object value) {
        return this.delegate.invoke(value);
    }

    public MapFunction(kotlin.jvm.functions.Function1 delegate) {
        this.delegate = delegate;
    }
}
