/*
 * Carries a seller profile for preview: only the id is required, every other field defaults to
 * null, and Serializable lets the whole object go through Java serialization.
 */
package com.evtetec.android.feature.seller.profile.view.dto

import com.evtetec.android.core.datamodel.MpPicture
import java.io.Serializable

data class SellerProfilePreview(
    val id: String,
    val title: String? = null,
    val mission: String? = null,
    val description: String? = null,
    val website: String? = null,
    val uniqueSellingPoints: List<String>? = null,
    val profileImage: MpPicture? = null,
    val logoImage: MpPicture? = null,
    val backgroundImage: MpPicture? = null,
) : Serializable
