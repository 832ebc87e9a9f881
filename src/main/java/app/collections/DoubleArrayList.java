/*
 * Exposes a double array as a read-only List of Double backed directly by the array, with no copy.
 * Boxed lookups accept only Double arguments and then delegate to the primitive *Value methods,
 * which search the array through Kotlin's array helpers.
 */
package app.collections;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayList extends AbstractList<Double> implements RandomAccess {
   public final double[] values;

   public DoubleArrayList(double[] values) {
      this.values = values;
   }

   public boolean containsValue(double value) {
      return ArraysKt.contains(this.values, value);
   }

   @Override
   public int getSize() {
      return this.values.length;
   }

   public int lastIndexOfValue(double value) {
      return ArraysKt.lastIndexOf(this.values, value);
   }

   /**
    * Only a Double passes the type test: an Integer 1 is reported absent even when the array holds
    * 1.0.
    */
   @Override
   public final boolean contains(Object value) {
      if (value instanceof Double) {
         return this.containsValue(((Number)value).doubleValue());
      } else {
         return false;
      }
   }

   @Override
   public final int indexOf(Object value) {
      if (value instanceof Double) {
         return this.indexOfValue(((Number)value).doubleValue());
      } else {
         return -1;
      }
   }

   @Override
   public boolean isEmpty() {
      return this.values.length == 0;
   }

   @Override
   public final int lastIndexOf(Object value) {
      if (value instanceof Double) {
         return this.lastIndexOfValue(((Number)value).doubleValue());
      } else {
         return -1;
      }
   }

   @Override
   @NotNull
   public Double get(int index) {
      // The element is boxed on each call, and an index out of range throws
      // ArrayIndexOutOfBoundsException.
      return this.values[index];
   }

   public int indexOfValue(double value) {
      return ArraysKt.indexOf(this.values, value);
   }
}
