/*
 * Pairs each element with its position by wrapping a new IndexingIterator around an iterator from
 * the stored factory. The factory is called once per iterator() call, so each pass starts counting
 * again at 0.
 */
package app.collections;

import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class IndexingIterable<T> implements Iterable<IndexedValue<T>>, KMappedMarker {
   public final Function0<Iterator<T>> iteratorFactory;

   @SuppressWarnings("unchecked")
   public IndexingIterable(@NotNull Function0<? extends Iterator<? extends T>> iteratorFactory) {
      // A null factory is rejected here rather than on the first iteration.
      Intrinsics.checkParameterIsNotNull(iteratorFactory, "iteratorFactory");
      // The unchecked cast only widens the wildcard type; the factory is only invoked to read
      // iterators.
      this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
   }

   @Override
   @NotNull
   public Iterator<IndexedValue<T>> iterator() {
      return new IndexingIterator<>(this.iteratorFactory.invoke());
   }
}
