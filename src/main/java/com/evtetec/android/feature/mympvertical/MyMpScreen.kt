/*
 * Maps each page of the "My MP" area to a title string resource, the Fragment class that shows it,
 * and a key that identifies the page. Callers pick a constant and call createFragmentInstance.
 * That method builds the fragment by reflection and gives it an arguments Bundle holding the
 * optional source and the constant's key.
 */
package com.evtetec.android.feature.mympvertical

import android.os.Bundle
import androidx.fragment.app.Fragment
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersFragment
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Fragment
import nl.brisabex.android.features.placing.mymp.mypayments.MyPaymentsOverviewFragment
import java.io.Serializable
import unnamed.AppResources
import nl.brisabex.android.features.placing.mymp.recentlyviewed.MyRecentlyViewedFragment
import nl.brisabex.android.features.placing.mymp.mybids.MyBidsFragment
import nl.brisabex.android.features.placing.mymp.myfavorites.MyFavoritesFragment
import nl.brisabex.android.features.placing.mymp.savedsearch.MySearchHistoryFragment as SavedSearchesFragment

/**
 * Every constant shown sets verticalNavigationExtraKey, so the null default is never used here.
 * Each fragmentType must have a no-argument constructor, because it is built through
 * Class.newInstance.
 */
enum class MyMpScreen(
    val pageTitleRes: Int,
    val fragmentType: Class<out Fragment>,
    val verticalNavigationExtraKey: String? = null,
) : Serializable {

    BIDS(
        pageTitleRes = AppResources.StringIds.navigationMyMpBids,
        fragmentType = MyBidsFragment::class.java,
        verticalNavigationExtraKey = "mybids",
    ),
    FAVORITES(
        pageTitleRes = AppResources.StringIds.navigationMyMpFavorites,
        fragmentType = MyFavoritesFragment::class.java,
        verticalNavigationExtraKey = "favoriteads",
    ),
    MY_ADS(
        pageTitleRes = AppResources.StringIds.navigationMyMpMyAds,
        fragmentType = MyAds4Fragment::class.java,
        verticalNavigationExtraKey = "myads",
    ),
    /**
     * Uses the same title and fragment class as MY_ADS, so the fragment can tell the two apart
     * only by the "mydrafts" value under the "MyMpScreenBundleTag" argument.
     */
    MY_DRAFTS(
        pageTitleRes = AppResources.StringIds.navigationMyMpMyAds,
        fragmentType = MyAds4Fragment::class.java,
        verticalNavigationExtraKey = "mydrafts",
    ),
    MY_PAYMENTS(
        pageTitleRes = AppResources.StringIds.navigationMyMpPayment,
        fragmentType = MyPaymentsOverviewFragment::class.java,
        verticalNavigationExtraKey = "mypayments",
    ),
    FAVOURITE_SELLERS(
        pageTitleRes = AppResources.StringIds.myMpFavoriteSellersTitle,
        fragmentType = FavouriteSellersFragment::class.java,
        verticalNavigationExtraKey = "favouritesellers",
    ),
    SAVED_SEARCHES(
        pageTitleRes = AppResources.StringIds.navigationMyMpSearchHistory,
        fragmentType = SavedSearchesFragment::class.java,
        verticalNavigationExtraKey = "savedsearches",
    ),
    RECENTLY_VIEWED(
        pageTitleRes = AppResources.StringIds.navigationMyMpRecentlyViewed,
        fragmentType = MyRecentlyViewedFragment::class.java,
        verticalNavigationExtraKey = "recentlyviewed",
    ),
    ;

    @JvmOverloads
    fun createFragmentInstance(source: String? = null): Fragment =
        fragmentType.newInstance().withExtras(
            source = source,
            screenName = verticalNavigationExtraKey,
        )

    // Replaces the fragment's arguments with the source and screen name.
    private fun Fragment.withExtras(source: String? = null, screenName: String?): Fragment =
        apply {
            // A fresh Bundle is assigned, not merged, so any arguments already on the fragment are
            // dropped. A null source or key is stored as a null entry.
            arguments = Bundle().apply {
                putString("horizon.syi.source", source)
                putString("MyMpScreenBundleTag", screenName)
            }
        }
}
