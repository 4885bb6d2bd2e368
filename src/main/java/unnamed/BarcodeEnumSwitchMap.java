/*
 * Holds a switch lookup table that is built once, when the class initializes. Ordinals 3, 4, 2, 5,
 * 6, 0 and 1 map to case labels 1 through 7, in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;

public final class BarcodeEnumSwitchMap {
    // Maps constant ordinals to the case labels of a switch
    static final int[] ordinalMap;

    static {
        zzec.zza();
        // Seven slots cover ordinals 0 to 6, and each one is assigned below, so no in-range lookup
        // returns 0.
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
