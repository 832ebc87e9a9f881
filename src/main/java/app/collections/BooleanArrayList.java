/*
 * Wraps a boolean array as a read-only List of Boolean without copying it, so every read goes
 * straight to the array and later writes to it show through. The boxed lookups contains, indexOf
 * and lastIndexOf check the argument's type and then hand off to the primitive *Value methods,
 * which search the array with Kotlin's array helpers.
 */
package app.collections;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class BooleanArrayList extends AbstractList<Boolean> implements RandomAccess {
   public final boolean[] values;

   public BooleanArrayList(boolean[] values) {
      this.values = values;
   }

   public boolean containsValue(boolean value) {
      return ArraysKt.contains(this.values, value);
   }

   @Override
   public int getSize() {
      return this.values.length;
   }

   public int lastIndexOfValue(boolean value) {
      return ArraysKt.lastIndexOf(this.values, value);
   }

   /**
    * Anything that is not a Boolean, null included, is reported absent instead of throwing.
    */
   @Override
   public final boolean contains(Object value) {
      if (value instanceof Boolean) {
         return this.containsValue(((Boolean)value).booleanValue());
      } else {
         return false;
      }
   }

   @Override
   public final int indexOf(Object value) {
      if (value instanceof Boolean) {
         return this.indexOfValue(((Boolean)value).booleanValue());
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
      if (value instanceof Boolean) {
         return this.lastIndexOfValue(((Boolean)value).booleanValue());
      } else {
         return -1;
      }
   }

   @Override
   @NotNull
   public Boolean get(int index) {
      // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array access.
      return this.values[index];
   }

   /**
    * Returns the first match or -1: for {true, false, true}, indexOfValue(true) is 0 while
    * lastIndexOfValue(true) is 2.
    */
   public int indexOfValue(boolean value) {
      return ArraysKt.indexOf(this.values, value);
   }
}
