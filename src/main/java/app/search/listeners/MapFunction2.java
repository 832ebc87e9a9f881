package app.search.listeners;

import java.util.function.Function;

/**
 * Adapts the delegate to java.util.function.Function and returns whatever its b method returns.
 */
public final class MapFunction2 implements Function {
    public final pd.l_2 delegate;

    @Override
    public final Object apply(Object value) {
        return this.delegate.b(value);
    }

    public MapFunction2(pd.l_2 delegate) {
        this.delegate = delegate;
    }
}
