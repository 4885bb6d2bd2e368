/*
 * Builds the three-button footer of the protection info modal from the model. map picks buyer or
 * seller wording based only on who started the flow. Both branches use the same visibility rule:
 * only the understood button shows while protection is active, and the confirm and deny pair shows
 * otherwise. All labels come from the string provider. Only the buyer confirm label takes an
 * argument, which is the protection price turned into a euro string by PriceUtils.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel
import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalFooterButtonsWidget.ViewState

class FooterMapper(
    private val stringProvider: StringProvider,
    private val priceUtils: PriceUtils,
) : BaseUiMapper<InfoModalModel, ViewState>() {
    /**
     * The buttons are exclusive: with protection active only "understood" is shown, otherwise
     * confirm and deny are. The confirm label carries the protection price, formatted from cents.
     */
    private fun getBuyerWidgets(input: InfoModalModel): ViewState {
        // All three button states are always built, hidden ones included, so the widget gets a
        // complete state and only toggles visibility. For example, isBpActive true gives
        // understood visible and confirm and deny hidden.
        return ViewState(
            understoodButtonState = ViewState.ButtonState(
                stringProvider.getTranslatedString(
                    R.string.BuyerProtection_infoModalBuyer_buttonUnderstood,
                ),
                isVisible = input.isBpActive,
            ),
            confirmButtonState = ViewState.ButtonState(
                stringProvider.getTranslatedString(
                    R.string.BuyerProtection_infoModalBuyer_buttonConfirm, priceUtils.centsToEuroStringOnInstance(input.bpPriceInCent),
                ),
                isVisible = !input.isBpActive,
            ),
            denyButtonState = ViewState.ButtonState(
                stringProvider.getTranslatedString(
                    R.string.BuyerProtection_infoModalBuyer_buttonDeny,
                ),
                isVisible = !input.isBpActive,
            ),
        )
    }
    /**
     * Same visibility rule as the buyer footer, but no price is shown.
     */
    private fun getSellerWidgets(input: InfoModalModel): ViewState {
        return ViewState(
            understoodButtonState = ViewState.ButtonState(
                stringProvider.getTranslatedString(R.string.BuyerProtection_infoModalSeller_buttonUnderstood),
                isVisible = input.isBpActive,
            ),
            confirmButtonState = ViewState.ButtonState(
                stringProvider.getTranslatedString(
                    if (input.isOfferedByYouInSyi) {
                        // A seller viewing their own offer in SYI gets the settings wording on the
                        // confirm button instead of the usual seller confirm label.
                        R.string.BuyerProtection_buyerProtectionComponentEnabled_seller_setting_buttonUnderstood
                    } else {
                        R.string.BuyerProtection_infoModalSeller_buttonConfirm
                    },
                ),
                isVisible = !input.isBpActive,
            ),
            denyButtonState = ViewState.ButtonState(
                stringProvider.getTranslatedString(R.string.BuyerProtection_infoModalSeller_buttonDeny),
                isVisible = !input.isBpActive,
            ),
        )
    }
    override fun map(input: InfoModalModel): ViewState {
        // isInitiatedByBuyer alone decides the branch; isOfferedByYouInSyi only affects the seller
        // branch.
        return if (input.isInitiatedByBuyer) {
            getBuyerWidgets(input)
        } else {
            getSellerWidgets(input)
        }
    }
}
