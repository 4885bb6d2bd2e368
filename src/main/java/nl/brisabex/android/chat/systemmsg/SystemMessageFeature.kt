/*
 * Lists the system message features, each paired with its string value.
 */
package nl.brisabex.android.chat.systemmsg

enum class SystemMessageFeature(val value: String) {
    TEXT("text"),
    INFORMATION("information"),
    ACTIONS("actions"),
    BARCODE_C128("barcodeC128"),
    QR_CODE("qrCode")
}
