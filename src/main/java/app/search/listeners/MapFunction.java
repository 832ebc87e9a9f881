package app.search.listeners;

import java.util.function.Function;

/**
 * Adapts the delegate to java.util.function.Function and returns whatever its b method returns.
 */
public final class MapFunction implements Function {
    public final pd.l_2 delegate;

    @Override
    public final Object apply(Object value) {
        return this.delegate.b(value);
    }

    public MapFunction(pd.l_2 delegate) {
        this.delegate = delegate;
    }
}
