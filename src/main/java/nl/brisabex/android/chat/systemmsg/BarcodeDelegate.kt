/*
 * Picks the barcode to show for a chat system message. It prefers the code on the message's
 * shipping label and otherwise uses the older C128 barcode field.
 */
package nl.brisabex.android.chat.systemmsg

import com.evtetec.android.core.datamodel.shipping.BarcodeType
import nl.brisabex.android.datamodel.chat.Message

class BarcodeDelegate {

    private fun getLegacyBarcodeValue(message: Message): String? =
        message.attachment?.systemMessage?.body?.barcodeC128?.value

    private fun getShippingLabel(message: Message): ShippingLabel? =
        message.attachment?.systemMessage?.body?.shippingLabel

    /**
     * Returns null when neither source holds a non-empty value. A label value with a null codeType
     * still yields a Barcode whose type is null.
     */
    operator fun invoke(message: Message): Barcode? {
        val shippingLabel = getShippingLabel(message)
        val type = shippingLabel?.codeType
        val value = shippingLabel?.codeValue

        if (!value.isNullOrEmpty()) {
            return Barcode(
                type = type,
                value = value,
            )
        }

        // Fall back to the legacy C128 barcode of older system messages
        val legacyBarcodeValue = getLegacyBarcodeValue(message)
        if (!legacyBarcodeValue.isNullOrEmpty()) {
            return Barcode(
                type = BarcodeType.BARCODE_C128,
                value = legacyBarcodeValue,
            )
        }

        return null
    }
}
