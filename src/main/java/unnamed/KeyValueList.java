package unnamed;

import java.util.ArrayList;

@StabilityInferred(parameters=0)
public final class KeyValueList {
   public static final int $stable = 8;

   /**
    * Null is possible through the two-argument constructor, though the no-argument one gives an
    * empty string.
    */
   @NullableValue
   private final String key;
   @NullableValue
   private final ArrayList<String> values;

   public KeyValueList() {
      // Mask 3 sets both bits, so this yields key "" and null values.
      this(null, null, 3, null);
   }

   public KeyValueList(@NullableValue String key, @NullableValue ArrayList<String> values) {
      this.key = key;
      this.values = values;
   }

   // Bit 1 of mask defaults the key to "", bit 2 defaults the values to null
   public KeyValueList(String key, ArrayList values, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? null : values);
   }

   @NullableValue
   public final String getKey() {
      return this.key;
   }

   @NullableValue
   public final ArrayList<String> getValues() {
      return this.values;
   }
}
