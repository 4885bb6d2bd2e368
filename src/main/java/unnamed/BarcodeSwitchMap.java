/*
 * Builds a fixed lookup table from seven enum ordinals to switch case labels, filled once when the
 * class is first loaded.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;

public final class BarcodeSwitchMap {
    // Maps enum ordinals to switch case labels.
    static final int[] caseIndexByOrdinal;

    static {
        // Runs on first load of this class, before the table is filled.
        zzec.zza();
        // Seven slots for ordinals 0 to 6, each given a distinct label from 1 to 7; for example
        // ordinal 3 maps to 1 and ordinal 0 maps to 6.
        caseIndexByOrdinal = new int[7];
        try {
            caseIndexByOrdinal[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexByOrdinal[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexByOrdinal[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexByOrdinal[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexByOrdinal[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexByOrdinal[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndexByOrdinal[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
