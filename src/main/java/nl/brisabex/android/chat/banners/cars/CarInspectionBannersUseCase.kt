/*
 * Decides whether a buyer chatting about an ad sees the car inspection banner or sheet, and
 * records banner dismissal. Both checks require the module's feature flag, the buyer role and a
 * cars verdict from the shared category helper for the ad's level-one category. The banner also
 * defers to the per-ad dismissal state that is kept in settings.
 */
package nl.brisabex.android.chat.banners.cars

import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.chat.ChatModuleConfig
import nl.brisabex.android.datamodel.newapi.Ad
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper

@StabilityInferred(parameters = 0)
class CarInspectionBannersUseCase(
    private val carInspectionServiceBannerSetting: CarInspectionServiceBannerSetting,
    private val moduleConfig: ChatModuleConfig,
    private val categorySelectionHelper: CategorySelectionHelper,
) {
    fun shouldShowCarInspectionBanner(amIBuyer: Boolean, ad: Ad): Boolean {
        // The helper keeps a selection, so it is set to this ad's category before
        // isCarsCategorySelected reads it.
        categorySelectionHelper.updateSelection(ad.l1CategoryId.toInt())
        if (moduleConfig.isCarInspectionBannerServiceEnabled() &&
            amIBuyer &&
            categorySelectionHelper.isCarsCategorySelected()
        ) {
            // The stored setting is consulted only when all three conditions hold, and it returns
            // false for an ad whose banner was dismissed.
            return carInspectionServiceBannerSetting.shouldShowCarInspectionBanner(ad.itemId)
        } else {
            return false
        }
    }

    fun shouldShowCarInspectionSheet(amIBuyer: Boolean, ad: Ad): Boolean {
        categorySelectionHelper.updateSelection(ad.l1CategoryId.toInt())
        return moduleConfig.isCarInspectionSheetServiceEnabled() &&
            amIBuyer &&
            categorySelectionHelper.isCarsCategorySelected()
    }

    fun dismissCarInspectionBanner(ad: Ad) {
        carInspectionServiceBannerSetting.dismissCarInspectionBanner(ad.itemId)
    }
}
