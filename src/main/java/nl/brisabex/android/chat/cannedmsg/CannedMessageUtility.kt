/*
 * Decides whether canned messages may be offered for an ad. Ads without a category, ads in several
 * fixed categories and ads with isAdmarktAd set are excluded.
 */
package nl.brisabex.android.chat.cannedmsg

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.utils.isSameCategory

@StabilityInferred(parameters = 0)
object CannedMessageUtility {
    /**
     * Any match among the five fixed ids through isSameCategory counts as automotive.
     */
    private fun isAutomotive(category: MpCategory): Boolean {
        return category.isSameCategory(91) ||
            category.isSameCategory(678) ||
            category.isSameCategory(289) ||
            category.isSameCategory(2600) ||
            category.isSameCategory(48)
    }

    @JvmStatic
    fun isCannedMessageAllowed(ad: MpAd): Boolean {
        // An ad with a null category never allows canned messages.
        val category = ad.adCategory ?: return false

        return !isAutomotive(category) &&
            !category.isSameCategory(167) &&
            !category.isSameCategory(1098) &&
            !ad.isAdmarktAd
    }
}
