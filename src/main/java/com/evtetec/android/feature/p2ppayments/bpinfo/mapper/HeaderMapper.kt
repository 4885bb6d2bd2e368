/*
 * Builds the header of the protection info modal in one of three forms, chosen in map: buyer,
 * seller, or seller settings. The buyer and seller forms set an image, a title and a description.
 * The settings form sets only the settings description and leaves the other fields at the
 * ViewState constructor defaults.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel
import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalHeaderWidget.ViewState

class HeaderMapper(private val stringProvider: StringProvider) : BaseUiMapper<InfoModalModel, ViewState>() {
    /**
     * This is the only header text formatted with model data: the description takes
     * percentageInDutch as its argument.
     */
    private fun getBuyerViewState(input: InfoModalModel): ViewState {
        return ViewState(
            headerImageResId = R.drawable.bp_explanation_buyer,
            titleText = stringProvider.getTranslatedString(R.string.BuyerProtection_infoModalBuyer_title),
            descriptionText = stringProvider.getTranslatedString(
                R.string.BuyerProtection_infoModalBuyer_description,
                input.percentageInDutch,
            ),
        )
    }
    private fun getSellerViewState(): ViewState {
        return ViewState(
            headerImageResId = R.drawable.bp_explanation_seller,
            titleText = stringProvider.getTranslatedString(R.string.BuyerProtection_infoModalSeller_title),
            descriptionText = stringProvider.getTranslatedString(
                R.string.BuyerProtection_infoModalSeller_description,
            ),
        )
    }
    private fun getSettingsViewState(): ViewState {
        return ViewState(settingsDescriptionContent = stringProvider.getTranslatedString(R.string.BuyerProtection_buyerProtectionComponentEnabled_seller_setting))
    }
    override fun map(input: InfoModalModel): ViewState {
        // Order matters: a buyer-started model gets the buyer header even when isOfferedByYouInSyi
        // is true. Only seller flows check the SYI flag to choose between the settings header and
        // the seller header.
        return if (input.isInitiatedByBuyer) {
            getBuyerViewState(input)
        } else if (input.isOfferedByYouInSyi) {
            getSettingsViewState()
        } else {
            getSellerViewState()
        }
    }
}
