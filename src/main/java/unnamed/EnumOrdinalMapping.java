/*
 * Holds a lookup table that turns an enum ordinal from 0 to 6 into a switch case number from 1 to
 * 7. The static block calls zzec.zza() first and then fills all seven slots.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;

// Switch lookup table from ordinals to case indices.
public final class EnumOrdinalMapping {
    static final int[] ordinalMap;

    static {
        zzec.zza();
        ordinalMap = new int[7];
        try {
            // For example, ordinal 3 gives case 1 and ordinal 0 gives case 6.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
