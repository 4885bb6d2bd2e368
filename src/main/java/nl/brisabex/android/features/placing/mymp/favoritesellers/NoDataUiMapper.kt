/*
 * Maps the favourite sellers state to the empty widget's state, which is visible only once data
 * has loaded and the seller list is empty.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import com.evtetec.android.core.utils.BaseUiMapper

internal class NoDataUiMapper : BaseUiMapper<FavouriteSellersViewState, FavouriteSellersEmptyWidget.ViewState>() {
    override fun map(input: FavouriteSellersViewState) = FavouriteSellersEmptyWidget.ViewState(
        visible = input.state is FavouriteSellersLoadState.Data && input.favouriteSellers.isEmpty(),
    )
}
