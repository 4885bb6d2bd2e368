/*
 * Maps long keys to objects through parallel key and value arrays whose first size keys are kept
 * in ascending order for binary search. get and trySet locate a key with find; trySet overwrites a
 * value in place, while newWith returns a new map with the key added and leaves this one
 * untouched.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nThreadMap.jvm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThreadMap.jvm.kt\nandroidx/compose/runtime/internal/ThreadMap\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,112:1\n12904#2,3:113\n*S KotlinDebug\n*F\n+ 1 ThreadMap.jvm.kt\nandroidx/compose/runtime/internal/ThreadMap\n*L\n42#1:113,3\n*E\n"})
public final class LongObjectMap {
   public static final int $stable = 8;
   private final int size;
   @NotNull
   private final long[] keys;
   @NotNull
   private final Object[] values;

   // The arrays are stored as given, not copied, so keys must arrive sorted ascending and later
   // writes to either array show through this map.
   public LongObjectMap(int size, @NotNull long[] keys, @NotNull Object[] values) {
      this.size = size;
      this.keys = keys;
      this.values = values;
   }

   // Returns the index of x, or a negative value when absent: -1 for an empty map, -2 or -1 for a
   // one-entry map when its key is above or below x, and -(insertion point + 1) otherwise.
   private final int find(long x) {
      int size = this.size;
      int index = -1;
      if (size - 1 != -1) {
         if (size - 1 == 0) {
            long first = this.keys[0];
            if (first == x) {
               index = 0;
            } else if (first > x) {
               index = -2;
            }
         } else {
            int low = 0;
            int high = size - 1;

            while(low <= high) {
               // Addition binds before the shift, so this is (low + high) >>> 1, the unsigned
               // midpoint.
               int i = low + high >>> 1;
               long y = this.keys[i];
               long cmp = y - x;
               if (cmp < 0L) {
                  low = i + 1;
               } else {
                  if (cmp <= 0L) {
                     return i;
                  }

                  high = i - 1;
               }
            }

            index = -(low + 1);
         }
      }

      return index;
   }

   @Nullable
   public final Object get(long x) {
      int index = this.find(x);
      return index >= 0 ? this.values[index] : null;
   }

   @NotNull
   public final LongObjectMap newWith(long x, @Nullable Object value) {
      int size = this.size;
      int valueCount = 0;

      for(Object element : this.values) {
         if (element != null) {
            ++valueCount;
         }
      }

      // Null values are dropped while copying, so the new size counts only the non-null slots plus
      // the new entry.
      int newSize = valueCount + 1;
      long[] newKeys = new long[newSize];
      Object[] newValues = new Object[newSize];
      if (newSize > 1) {
         int j = 0;

         int k;
         for(k = 0; j < newSize && k < size; ++k) {
            long key = this.keys[k];
            Object current = this.values[k];
            // Trace with keys 2, 5, 9 and x = 6: 2 and 5 are copied, 9 is larger so 6 goes into
            // slot 2 and the loop breaks with k still 2, then the loop below copies 9 into slot 3.
            if (key > x) {
               newKeys[j] = x;
               newValues[j] = value;
               ++j;
               break;
            }

            if (current != null) {
               newKeys[j] = key;
               newValues[j] = current;
               ++j;
            }
         }

         // k reaches size only when no key exceeded x, so x goes into the last slot.
         if (k == size) {
            newKeys[valueCount] = x;
            newValues[valueCount] = value;
         } else {
            for(; j < newSize; ++k) {
               long key = this.keys[k];
               Object current = this.values[k];
               if (current != null) {
                  newKeys[j] = key;
                  newValues[j] = current;
                  ++j;
               }
            }
         }
      } else {
         newKeys[0] = x;
         newValues[0] = value;
      }

      return new LongObjectMap(newSize, newKeys, newValues);
   }

   // Only replaces the value of a key already present; returns false and adds nothing when x is
   // absent.
   public final boolean trySet(long x, @Nullable Object value) {
      int index = this.find(x);
      if (index < 0) {
         return false;
      } else {
         this.values[index] = value;
         return true;
      }
   }
}
