/*
 * Maps favourite-seller state to the login prompt's state, which asks for login exactly when the
 * load state is RequireLogin.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import com.evtetec.android.core.utils.BaseUiMapper

internal class LoginPromptUiMapper : BaseUiMapper<FavouriteSellersViewState, FavouriteSellersLoginWidget.ViewState>() {
    override fun map(input: FavouriteSellersViewState): FavouriteSellersLoginWidget.ViewState {
        val requireLogin = input.state is FavouriteSellersLoadState.RequireLogin
        return FavouriteSellersLoginWidget.ViewState(requireLogin)
    }
}
