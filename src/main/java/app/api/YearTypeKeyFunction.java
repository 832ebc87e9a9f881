package app.api;

import function.Converter;

import java.util.function.Function;

/**
 * Adapts a Converter to java.util.function.Function with raw Object types.
 */
public final class YearTypeKeyFunction implements Function {
  public final Converter mapper;

  public YearTypeKeyFunction(Converter mapper) {
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object obj) {
    return mapper.convert(obj);
  }
}
