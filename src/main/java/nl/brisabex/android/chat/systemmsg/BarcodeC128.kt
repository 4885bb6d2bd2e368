/*
 * Serializable holder for a barcode value, its receiver address and package type.
 */
package nl.brisabex.android.chat.systemmsg

import com.evtetec.android.core.datamodel.UserAddress
import java.io.Serializable

class BarcodeC128(
    var value: String? = null,
    var receiverAddress: UserAddress? = null,
    var service: PackageType? = null
) : Serializable
