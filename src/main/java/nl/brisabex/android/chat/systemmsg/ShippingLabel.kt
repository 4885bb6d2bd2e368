/*
 * Immutable serializable shipping label holding a barcode type and value, a receiver address and a
 * package type, with data-class equality and copy.
 */
package nl.brisabex.android.chat.systemmsg

import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.shipping.BarcodeType
import java.io.Serializable

data class ShippingLabel(
    val codeType: BarcodeType? = null,
    val codeValue: String? = null,
    val receiverAddress: UserAddress? = null,
    val service: PackageType? = null
) : Serializable
