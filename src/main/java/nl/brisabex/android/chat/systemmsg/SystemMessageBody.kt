/*
 * Serializable system message body holding optional text, a barcode, a shipping label, a list of
 * actions and one information action.
 */
package nl.brisabex.android.chat.systemmsg

import nl.brisabex.android.datamodel.chat.MessageAction
import java.io.Serializable

class SystemMessageBody(
    var text: String? = null,
    var barcodeC128: BarcodeC128? = null,
    var shippingLabel: ShippingLabel? = null,
    var actions: List<MessageAction>? = null,
    var information: MessageAction? = null
) : Serializable
