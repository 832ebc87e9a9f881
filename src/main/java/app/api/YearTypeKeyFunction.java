package app.api;

import kotlin.jvm.functions.Function1;

import java.util.function.Function;

/**
 * Adapts a Kotlin Function1 to java.util.function.Function with raw Object types.
 */
public final class YearTypeKeyFunction implements Function {
  public final Function1 mapper;

  public YearTypeKeyFunction(Function1 mapper) {
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object obj) {
    return mapper.invoke(obj);
  }
}
