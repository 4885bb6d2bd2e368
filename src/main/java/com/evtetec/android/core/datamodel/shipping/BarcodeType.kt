/*
 * Enumerates two barcode formats: Code 128 and QR code.
 */
package com.evtetec.android.core.datamodel.shipping

enum class BarcodeType {
    BARCODE_C128,
    QR_CODE,
}
