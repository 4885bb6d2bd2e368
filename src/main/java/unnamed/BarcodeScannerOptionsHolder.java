/*
 * Declares a holder whose public constructor takes a barcode scanner options value; the class has
 * no fields.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaz;

public final class BarcodeScannerOptionsHolder {
    public BarcodeScannerOptionsHolder(zzaz options) {
    }

    private BarcodeScannerOptionsHolder() {
    }
}
