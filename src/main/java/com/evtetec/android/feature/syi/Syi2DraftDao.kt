package com.evtetec.android.feature.syi

import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.ShippingDetails

/**
 * An object containing all form data.
 */
class Syi2DraftDao(
    val map: Map<String, Any>? = null,
    val pictures: List<Picture>? = null,
    val shippingDetails: ShippingDetails? = null,
    val attributeTypes: Map<String, String>? = null
)
