/*
 * Holds a seller's profile texts, selling points, dominant categories and logo, profile and
 * background pictures. Every field is nullable and defaults to null, and toString labels the
 * output SellerProfile.
 */
package unnamed

import com.evtetec.android.core.datamodel.MpPicture
import java.util.ArrayList

data class SellerProfile2(
    val description: String? = null,
    val mission: String? = null,
    val title: String? = null,
    val website: String? = null,
    val uniqueSellingPoints: ArrayList<String>? = null,
    val dominantCategories: ArrayList<String>? = null,
    val logoImage: MpPicture? = null,
    val profileImage: MpPicture? = null,
    val backgroundImage: MpPicture? = null,
) {
    override fun toString(): String {
        return "SellerProfile(description=$description, mission=$mission, title=$title, website=$website, uniqueSellingPoints=$uniqueSellingPoints, dominantCategories=$dominantCategories, logoImage=$logoImage, profileImage=$profileImage, backgroundImage=$backgroundImage)"
    }
}
