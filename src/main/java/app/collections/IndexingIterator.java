/*
 * Wraps an iterator so that each element comes out as an IndexedValue holding its zero-based
 * position, counted in index and raised by one on every next call. Removal is always refused.
 */
package app.collections;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class IndexingIterator<T> implements Iterator<IndexedValue<T>>, KMappedMarker {
   /**
    * Starts at 0 and holds the position that the next call to next will hand out.
    */
   public int index;
   public final Iterator<T> iterator;

   @SuppressWarnings("unchecked")
   public IndexingIterator(@NotNull Iterator<? extends T> iterator) {
      Intrinsics.checkParameterIsNotNull(iterator, "iterator");
      this.iterator = (Iterator<T>) iterator;
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   @NotNull
   public final IndexedValue<T> next() {
      int current = this.index;
      this.index = current + 1;
      // Once 2^31 elements have been numbered, the increment has wrapped index to
      // Integer.MIN_VALUE, so the value read here is negative and Kotlin's overflow error is
      // raised instead of a wrong position being returned.
      if (current < 0) {
         CollectionsKt.throwIndexOverflow();
      }

      return new IndexedValue<>(current, this.iterator.next());
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
