/*
 * Sends analytics events for the favourite sellers screen: a page view, the count of sellers
 * loaded, and per-seller shown, clicked and deleted events. Before each per-seller event it sets
 * the seller id as a custom dimension. Clicks and deletes also set a seller type and an ad seller
 * type, both derived from the seller's flags. Shown events go out once per seller id for this
 * tracker's lifetime.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.isAmountGreaterThanZero
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

class FavouriteSellersTracker(
    private val tracker: AnalyticsTracker,
) {

    /**
     * Seller ids already reported as shown. Only the keys are checked, so a seller shown again
     * sends nothing.
     */
    private val sellersShownTracked = hashMapOf<String, Boolean>()

    /**
     * An ad seller whose listing count passes isAmountGreaterThanZero is Hybrid, otherwise
     * Admarkt. A false or null flag gives C2C.
     */
    private fun getAdSellerTypeCustomDimension(seller: FavouriteSellersViewState.FavouriteSeller) =
        if (seller.adMarktSeller == true) {
            if (seller.numberOfListings.isAmountGreaterThanZero()) "Hybrid" else "Admarkt"
        } else {
            "C2C"
        }

    private fun getSellerTypeCustomDimension(seller: FavouriteSellersViewState.FavouriteSeller) =
        if (seller.hasSellerProfile == true) "SMB" else "C2C"

    fun trackFavoriteSellerShown(favouriteSeller: FavouriteSellersViewState.FavouriteSeller) {
        if (!sellersShownTracked.containsKey(favouriteSeller.sellerId)) {
            tracker.set(CustomDimension.SELLER_ID, favouriteSeller.sellerId)
            tracker.sendEvent(
                GAEventCategory.FAVOURITE_SELLERS,
                "SellerDisplayed",
                getAdSellerTypeCustomDimension(favouriteSeller),
            )
            sellersShownTracked[favouriteSeller.sellerId] = true
        }
    }

    fun trackFavouriteSellerSelected(favouriteSeller: FavouriteSellersViewState.FavouriteSeller) {
        tracker.set(CustomDimension.SELLER_ID, favouriteSeller.sellerId)
        tracker.set(CustomDimension.SELLER_TYPE, getSellerTypeCustomDimension(favouriteSeller))
        tracker.set(CustomDimension.AD_SELLER_TYPE, getAdSellerTypeCustomDimension(favouriteSeller))
        // The event label is the seller's list index as text.
        tracker.sendEvent(
            GAEventCategory.FAVOURITE_SELLERS,
            "SellerClicked",
            favouriteSeller.listIndex.toString(),
        )
    }

    fun removeFavouriteSellerSelected(favouriteSeller: FavouriteSellersViewState.FavouriteSeller) {
        tracker.set(CustomDimension.SELLER_ID, favouriteSeller.sellerId)
        tracker.set(CustomDimension.SELLER_TYPE, getSellerTypeCustomDimension(favouriteSeller))
        tracker.set(CustomDimension.AD_SELLER_TYPE, getAdSellerTypeCustomDimension(favouriteSeller))
        tracker.sendEvent(
            GAEventCategory.FAVOURITE_SELLERS,
            "SellerDeleted",
            favouriteSeller.listIndex.toString(),
        )
    }

    fun trackFavouriteSellersReceived(size: Int) {
        tracker.sendEvent(
            GAEventCategory.FAVOURITE_SELLERS,
            "SellersLoaded",
            size.toString(),
        )
    }

    fun trackPageView() {
        // The path carries a %s placeholder, handed to the URL builder together with a null
        // argument.
        val myMpPageUrl = GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/MYSELLERS%s", null)
        tracker.sendPageView(myMpPageUrl, AnalyticsPageType.MY_FAVORITE_SELLERS)
    }
}
