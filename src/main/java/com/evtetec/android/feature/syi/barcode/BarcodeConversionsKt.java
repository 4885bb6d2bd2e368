/*
 * Converts a scanned Barcode into the app's HzBarcode, keeping its format and using an empty
 * string when there is no display value.
 */
package com.evtetec.android.feature.syi.barcode;

import unnamed.Barcode;

public final class BarcodeConversionsKt {
    static final BarcodeAnalyzer.HzBarcode toHzBarcode(Barcode scannedBarcode) {
        String str = "";
        String displayValue = scannedBarcode.getDisplayValue();
        if (displayValue != null) {
            str = displayValue;
        }
        return new BarcodeAnalyzer.HzBarcode(str, scannedBarcode.getFormat());
    }
}
