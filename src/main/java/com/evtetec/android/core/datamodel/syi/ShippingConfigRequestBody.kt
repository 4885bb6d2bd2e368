/*
 * Serializable request body holding optional shipping settings; each field defaults to null when
 * not given.
 */
package com.evtetec.android.core.datamodel.syi

import java.io.Serializable
import androidx.annotation.Nullable

data class ShippingConfigRequestBody(
    @Nullable
    val carriers: List<String>? = null,
    @Nullable
    val packageId: String? = null,
    @Nullable
    val diyPriceInCent: Int? = null
) : Serializable {

}
