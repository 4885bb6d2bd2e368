/*
 * Holds a nullable barcode type with a value; NONE has a null type.
 */
package unnamed

import com.evtetec.android.core.datamodel.shipping.BarcodeType

data class Barcode(
    val type: BarcodeType?,
    val value: String
) {

    companion object {
        val NONE = Barcode(null, "")
    }

}
