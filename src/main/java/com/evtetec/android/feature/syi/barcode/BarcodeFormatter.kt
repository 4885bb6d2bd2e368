package com.evtetec.android.feature.syi.barcode

internal fun withType(barcode: BarcodeAnalyzer.HzBarcode?): String {
    // Formats 512 and 1024 are shown as UPC, 64 and 32 as EAN; any other format gets no prefix.
    val typ = when (barcode?.format) {
        512,
        1024 -> "UPC"
        64,
        32 -> "EAN"
        else -> null
    }
    // Format 64 with value "123" gives "EAN 123"; an unknown format gives "123"; a null barcode
    // gives an empty string.
    return listOfNotNull(typ, barcode?.value).joinToString(" ")
}
