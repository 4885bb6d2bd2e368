/*
 * Builds automotive custom dimensions for an ad: its grouped attribute values and the seller's
 * dealer package. They are produced only when the ad's L1 category, or the category itself if it
 * is L1, has id 91.
 */
package nl.brisabex.android.utils.analytics

import com.evtetec.android.core.datamodel.CapiMpAttribute
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.SellerInformation

class AutomotiveAnalyticsUtil {
    /**
     * The invoke operator lets holders call an instance like a function. A null category or one
     * with a non-positive id yields an empty map.
     */
    operator fun invoke(adCategory: MpCategory?, attributes: List<CapiMpAttribute?>?, ad: MpAd): Map<CustomDimension, String> {
        if (adCategory == null || adCategory.categoryId <= 0) {
            return emptyMap()
        }
        val carsAttributes = buildMap {
            // Check if the category is car parent category
            val parent = (if (adCategory.isL1) adCategory else adCategory.parentCategory)
            // Because buildMap is inline, this return exits invoke itself and discards the partly
            // built map.
            if (parent.categoryId != 91) {
                return emptyMap()
            }
            val attributes = attributes?.filterNotNull()
            // Attributes are grouped by name and their raw value lists are flattened, then the
            // map's toString is stored. For example, two "fuel" attributes with ["petrol"] and
            // ["lpg"] give "{fuel=[petrol, lpg]}".
            attributes?.groupBy({ attr -> attr.name }, { attr -> attr.rawValues })?.mapValues { it.value.flatten() }?.let {
                put(CustomDimension.AUTOMOTIVE_ATTRIBUTES, it.toString())
            }
            (ad.user as? SellerInformation)?.dealerPackage?.let {
                put(CustomDimension.DEALER_PACKAGE, it)
            }
        }
        return carsAttributes
    }
}
