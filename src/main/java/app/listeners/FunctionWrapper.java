package app.listeners;

import java.util.function.Function;

import functions.Converter;

/**
 * Adapts a Converter to java.util.function.Function. Types are raw and the value is passed through
 * unchanged.
 */
public final class FunctionWrapper implements Function {
    public final Converter function;

    @Override
    public final Object apply(Object value) {
        return this.function.convert(value);
    }

    public FunctionWrapper(Converter function) {
        this.function = function;
    }
}
