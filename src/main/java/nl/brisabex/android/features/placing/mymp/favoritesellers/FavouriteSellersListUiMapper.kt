/*
 * Converts the view model's favourite sellers state into the widget's view state. Each seller is
 * copied into a display entry, and the load state and list size decide visibility, listing count
 * text and paging.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper

internal class FavouriteSellersListUiMapper(private val stringProvider: StringProvider) :
    BaseUiMapper<FavouriteSellersViewState, FavouriteSellersWidget.ViewState>() {
    override fun map(input: FavouriteSellersViewState): FavouriteSellersWidget.ViewState {
        // An empty list hides the widget and clears the next-page flag, even in Data or when more
        // items are reported.
        val hasSellers = input.favouriteSellers.isNotEmpty()
        return FavouriteSellersWidget.ViewState(
            visible = input.state is FavouriteSellersLoadState.Data && hasSellers,
            favouriteSellers =
                input.favouriteSellers.map {
                    FavouriteSellersWidget.ViewState.FavouriteSeller(
                        sellerId = it.sellerId,
                        listingImages = it.listingImages?.mapNotNull { picture -> picture.medium.takeIf { !it.isNullOrEmpty() } },
                        name = it.name,
                        sellerLogoUrl = it.sellerLogo?.medium.takeIf { !it.isNullOrEmpty() },
                        numberOfListingsText =
                            (it.numberOfListings ?: 0).let { numberOfListings ->
                                if (it.adMarktSeller == true && numberOfListings == 0) {
                                    null
                                } else {
                                    stringProvider.getTranslatedQuantityString(
                                        R.plurals.favoriteSellersNumberOfAds,
                                        numberOfListings,
                                        numberOfListings,
                                    )
                                }
                            },
                        location = it.location,
                        hasSellerProfile = it.hasSellerProfile,
                        verifiedSeller = it.verifiedSeller ?: false,
                    )
                },
            hasNextPage = input.moreItemsAvailable && hasSellers,
        )
    }
}
