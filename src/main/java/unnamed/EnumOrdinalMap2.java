/*
 * Builds a fixed table of seven ints the first time the class is initialised, after first calling
 * zzec.zza(). The table maps each index from 0 to 6 to a value from 1 to 7.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;

public final class EnumOrdinalMap2 {
    static final int[] ordinalMapping;

    static {
        zzec.zza();
        // Every slot is filled below, so no entry keeps the default 0. For example, index 3 yields
        // 1 and index 1 yields 7.
        ordinalMapping = new int[7];
        try {
            ordinalMapping[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMapping[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMapping[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMapping[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMapping[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMapping[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMapping[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
