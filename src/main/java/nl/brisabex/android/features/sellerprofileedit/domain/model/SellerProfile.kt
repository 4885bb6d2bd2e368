/*
 * Holds a seller's editable profile texts, lists and three pictures as one serializable value,
 * with every field nullable and null by default.
 */
package nl.brisabex.android.features.sellerprofileedit.domain.model

import com.evtetec.android.core.datamodel.MpPicture
import java.io.Serializable
import java.util.ArrayList

/**
 * Implements Serializable so it can go into a Bundle; the lists are ArrayList, itself
 * Serializable.
 */
data class SellerProfile(
    val description: String? = null,
    val mission: String? = null,
    val title: String? = null,
    val website: String? = null,
    val uniqueSellingPoints: ArrayList<String?>? = null,
    val dominantCategories: ArrayList<String?>? = null,
    val logoImage: MpPicture? = null,
    val profileImage: MpPicture? = null,
    val backgroundImage: MpPicture? = null
) : Serializable
