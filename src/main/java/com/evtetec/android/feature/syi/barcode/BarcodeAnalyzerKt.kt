package com.evtetec.android.feature.syi.barcode

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Converts an ML Kit barcode to an HzBarcode, keeping its format and using an empty string when
 * displayValue is null.
 */
internal fun Barcode.toHzBarcode(): BarcodeAnalyzer.HzBarcode = BarcodeAnalyzer.HzBarcode(displayValue ?: "", format)
