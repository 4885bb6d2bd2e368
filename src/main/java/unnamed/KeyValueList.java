/*
 * Pairs an optional key with an optional string list, held in fields that cannot be reassigned.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.Nullable;

@StabilityInferred(parameters=0)
public final class KeyValueList {
   public static final int $stable = 8;

   @Nullable
   private final String key;
   @Nullable
   private final ArrayList<String> values;

   public KeyValueList() {
      // Mask 3 sets both default bits, so the no-argument constructor yields an empty key and null
      // values rather than a null key.
      this(null, null, 3, null);
   }

   public KeyValueList(@Nullable String key, @Nullable ArrayList<String> values) {
      this.key = key;
      this.values = values;
   }

   // Bit 1 of mask defaults the key to "", bit 2 defaults the values to null
   public KeyValueList(String key, ArrayList values, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? null : values);
   }

   @Nullable
   public final String getKey() {
      return this.key;
   }

   @Nullable
   public final ArrayList<String> getValues() {
      // Returns the list itself, so callers who change it change what this object holds.
      return this.values;
   }
}
