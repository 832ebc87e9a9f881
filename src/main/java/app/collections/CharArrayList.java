/*
 * Presents a char array as a read-only List of Character that shares the array instead of copying
 * it. Object-typed lookups first check that the argument is a Character, then unbox it and pass it
 * to the primitive *Value methods, which scan the array with Kotlin's array helpers.
 */
package app.collections;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class CharArrayList extends AbstractList<Character> implements RandomAccess {
   public final char[] values;

   public CharArrayList(char[] values) {
      this.values = values;
   }

   public boolean containsValue(char value) {
      return ArraysKt.contains(this.values, value);
   }

   @Override
   public int getSize() {
      return this.values.length;
   }

   public int lastIndexOfValue(char value) {
      return ArraysKt.lastIndexOf(this.values, value);
   }

   /**
    * A String such as "a" is not a Character, so it is reported absent even when the array holds
    * 'a'.
    */
   @Override
   public final boolean contains(Object value) {
      if (value instanceof Character) {
         return this.containsValue(((Character)value).charValue());
      } else {
         return false;
      }
   }

   @Override
   public final int indexOf(Object value) {
      if (value instanceof Character) {
         return this.indexOfValue(((Character)value).charValue());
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
      if (value instanceof Character) {
         return this.lastIndexOfValue(((Character)value).charValue());
      } else {
         return -1;
      }
   }

   @Override
   @NotNull
   public Character get(int index) {
      return this.values[index];
   }

   /**
    * For {'a', 'b', 'a'}, indexOfValue('a') is 0 and lastIndexOfValue('a') is 2; a missing char
    * gives -1.
    */
   public int indexOfValue(char value) {
      return ArraysKt.indexOf(this.values, value);
   }
}
