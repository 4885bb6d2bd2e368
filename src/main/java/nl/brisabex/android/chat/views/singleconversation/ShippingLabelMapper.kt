/*
 * Converts a chat message's system-message attachment into a navigation shipping label, or returns
 * null when a required field is missing. Each field comes from the newer shipping label when one
 * exists, and otherwise from the legacy C128 barcode. The address is included only for the
 * DELIVERY method, and only then is it required. Footer, info label, link and theme are copied
 * from the system message without checks.
 */
package nl.brisabex.android.chat.views.singleconversation

import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.shipping.BarcodeType
import com.evtetec.android.core.datamodel.shipping.DeliveryMethod
import nl.brisabex.android.chat.systemmsg.BarcodeC128
import nl.brisabex.android.chat.systemmsg.ShippingLabel
import nl.brisabex.android.datamodel.chat.Message

class ShippingLabelMapper {

    fun invoke(message: Message): com.evtetec.android.core.navigation.feature.shipping.ShippingLabel? {
        val newMessageLabel: ShippingLabel? =
            message.attachment?.systemMessage?.body?.shippingLabel

        // The legacy barcode is only used when the message has no shipping label
        val oldMessageLabel: BarcodeC128? =
            if (newMessageLabel == null) message.attachment?.systemMessage?.body?.barcodeC128 else null

        val address: UserAddress? = newMessageLabel?.receiverAddress ?: oldMessageLabel?.receiverAddress

        val codeLabel: String? = newMessageLabel?.service?.label ?: oldMessageLabel?.service?.label

        // A legacy barcode has no type field, so its presence alone yields the C128 type name;
        // with neither label this stays null.
        val barcodeType: String? = newMessageLabel?.codeType?.name ?: oldMessageLabel?.let { BarcodeType.BARCODE_C128.name }

        val barcodeValue: String? = newMessageLabel?.codeValue ?: oldMessageLabel?.value

        val company: String? = address?.company

        val userName: String? = address?.userName

        // shouldShowAddress reads the delivery method only from the new label, so a message with
        // only a legacy barcode never gets an address, even when the barcode has one.
        val shippingAddress: String? = if (shouldShowAddress(message)) {
            address?.twoLineAddress()
        } else {
            null
        }

        // Any null or blank required field rejects the whole message. For example, a DELIVERY
        // label with a name but no address returns null, while a label with another method passes
        // without an address.
        if (userName.isNullOrBlank() ||
            (shouldShowAddress(message) && shippingAddress.isNullOrBlank()) ||
            codeLabel.isNullOrBlank() ||
            barcodeType.isNullOrBlank() ||
            barcodeValue.isNullOrBlank()
        ) {
            return null
        }

        val footerText = getFooterText(message)
        val infoLabel = getInfoLabel(message)
        val infoLink = getInfoLink(message)
        val theme = getSystemMessageTheme(message)

        // orEmpty only satisfies the non-null parameters, since the check above already guarantees
        // these values are non-blank.
        return com.evtetec.android.core.navigation.feature.shipping.ShippingLabel(
            company = company,
            userName = userName.orEmpty(),
            shippingAddress = shippingAddress,
            codeLabel = codeLabel.orEmpty(),
            barcodeType = barcodeType.orEmpty(),
            barcodeValue = barcodeValue.orEmpty(),
            footerText = footerText,
            infoLabel = infoLabel,
            infoLink = infoLink,
            theme = theme,
        )
    }

    private fun getFooterText(message: Message): String? {
        return message.attachment?.systemMessage?.footer?.text
    }

    private fun getInfoLabel(message: Message): String? {
        return message.attachment?.systemMessage?.body?.information?.label
    }

    private fun getInfoLink(message: Message): String? {
        return message.attachment?.systemMessage?.body?.information?.link
    }

    private fun getSystemMessageTheme(message: Message): String? {
        return message.attachment?.systemMessage?.theme
    }

    private fun shouldShowAddress(message: Message): Boolean {
        return getDeliveryType(message) == DeliveryMethod.DELIVERY.name
    }

    private fun getDeliveryType(message: Message): String? {
        return message.attachment?.systemMessage?.body?.shippingLabel?.service?.deliveryMethod
    }
}
