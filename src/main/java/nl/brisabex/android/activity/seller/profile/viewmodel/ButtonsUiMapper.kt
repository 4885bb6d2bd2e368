/*
 * Chooses the action buttons for a seller profile: a profile shown for oneself gets a visible edit
 * button as the primary button, and any other profile gets a panel with the button hidden.
 */
package nl.brisabex.android.activity.seller.profile.viewmodel

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.ButtonsPanel

class ButtonsUiMapper(private val stringProvider: StringProvider) {

    fun map(forSelf: Boolean): ButtonsPanel.ViewState {
        return if (forSelf) {
            // Only primaryButton is given, so the panel's other parameters keep their defaults.
            ButtonsPanel.ViewState(
                primaryButton = ButtonsPanel.ViewState.ButtonViewState(
                    isVisible = true,
                    text = stringProvider.getTranslatedString(R.string.sellerProfileInfoButtonEdit),
                ),
            )
        } else {
            ButtonsPanel.ViewState(ButtonsPanel.ViewState.ButtonViewState.GONE)
        }
    }
}
