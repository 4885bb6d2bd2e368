/*
 * Builds a fixed seven-slot table, after calling zzec.zza(), that gives every slot a distinct case
 * number from 1 to 7.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;

public final class EnumOrdinalMap3 {
   // Maps enum ordinals to switch case indices.
   static final int[] ordinalMap;

   static {
      zzec.zza();
      ordinalMap = new int[7];
      try {
         // Slot 3 maps to case 1 and slot 0 to case 6; the length of 7 covers the highest index 6.
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
