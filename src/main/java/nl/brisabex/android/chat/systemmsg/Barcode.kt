/*
 * Holds a barcode value with its optional type, plus a shared NONE instance.
 */
package nl.brisabex.android.chat.systemmsg

import com.evtetec.android.core.datamodel.shipping.BarcodeType

data class Barcode(val type: BarcodeType?, val value: String) {
    companion object {
        val NONE = Barcode(
            type = null,
            value = "",
        )
    }
}
