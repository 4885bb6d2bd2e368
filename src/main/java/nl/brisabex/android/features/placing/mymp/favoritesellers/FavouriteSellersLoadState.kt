/*
 * Lists the load phases of the favourite sellers state, and the list mapper shows its widget only
 * in Data.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

sealed class FavouriteSellersLoadState {
    object Initial : FavouriteSellersLoadState()

    object InitialLoading : FavouriteSellersLoadState()

    object Data : FavouriteSellersLoadState()

    object Error : FavouriteSellersLoadState()

    object RequireLogin : FavouriteSellersLoadState()
}
