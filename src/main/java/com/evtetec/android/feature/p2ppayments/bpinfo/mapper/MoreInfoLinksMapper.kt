/*
 * Turns an InfoModalModel into the link rows of the modal's more-info section. A collapsed model
 * gives no rows, a buyer-initiated one gives three rows from BuyerInfoLinks, and any other gives
 * four rows from Seller. Each row pairs translated text from StringProvider with translated link
 * strings. Only Seller's first row, when fromSyi is set, attaches tracker callbacks to its links.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.mapper

import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalLinkItemWidget
import unnamed.AppResources
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel
import unnamed.Mapper
import com.evtetec.android.feature.p2ppayments.bpinfo.tracker.InfoModalTracker
import unnamed.ResourceIds
import com.evtetec.android.core.base.StringProvider

class MoreInfoLinksMapper(
    private val stringProvider: StringProvider,
    private val infoModalTracker: InfoModalTracker,
) : Mapper<InfoModalModel, List<BpInfoModalLinkItemWidget.ViewState>>() {
    /**
     * Branch order matters: isExpanded is checked first, so a collapsed buyer-initiated model
     * still yields an empty list.
     */
    override fun map(input: InfoModalModel) = when {
            !input.isExpanded -> emptyList()
            input.isInitiatedByBuyer -> BuyerInfoLinks().getViewState()
            else -> Seller().getViewStates(input.fromSyi)
        }

    /**
     * Inner so it can read the outer stringProvider and infoModalTracker. A new instance is made
     * per map call, so strings are fetched again on every mapping.
     */
    inner class Seller {

        private fun getText1() = stringProvider.getTranslatedText(AppResources.StringIds.BuyerProtection_infoModalSeller_moreInfo_link1)

        // Same links as getLinks1, each one tracking its click
        private fun getLinks1Syi() = stringProvider.getTranslatedString(ResourceIds.Str.buyerProtectionHelpPageLinkSeller)
                .let { helpPageLink ->
                    listOf(
                            BpInfoModalLinkItemWidget.LinkCallbackPair(helpPageLink) { infoModalTracker.trackBuyerProtectionHelpPageClicked() },
                            BpInfoModalLinkItemWidget.LinkCallbackPair(stringProvider.getTranslatedString(AppResources.StringIds.chatHelpAndInfoLink)) { infoModalTracker.trackBuyerProtectionChatPageClicked() }
                    )
                }

        /**
         * Same two strings as getLinks1Syi, but without click callbacks.
         */
        private fun getLinks1() = listOf(
                stringProvider.getTranslatedString(ResourceIds.Str.buyerProtectionHelpPageLinkSeller),
                stringProvider.getTranslatedString(AppResources.StringIds.chatHelpAndInfoLink)
        )

        /**
         * Second row pairs the seller link4 text with the tips link.
         */
        private fun getText2() = stringProvider.getTranslatedText(AppResources.StringIds.BuyerProtection_infoModalSeller_moreInfo_link4)
        private fun getLinks2() = listOf(stringProvider.getTranslatedString(ResourceIds.Str.buyerProtectionTipsLink))

        private fun getText3() = stringProvider.getTranslatedText(AppResources.StringIds.BuyerProtection_infoModalSeller_moreInfo_link3)
        private fun getLinks3() = listOf(stringProvider.getTranslatedString(ResourceIds.Str.buyerProtectionTermsAndConditionsLink))

        /**
         * The fourth seller row uses the buyer modal's link4 text and privacy link, the same as
         * BuyerInfoLinks.getText4 and getLinks4.
         */
        private fun getText4() = stringProvider.getTranslatedText(AppResources.StringIds.BuyerProtection_infoModalBuyer_moreInfo_link4)
        private fun getLinks4() = listOf(stringProvider.getTranslatedString(AppResources.StringIds.sendMessageTermsAndConditionsPrivacyLinkBuyerProtection))

        /**
         * Always four rows, in order help/chat, tips, terms, privacy. fromSyi only changes whether
         * the first row's links carry tracking callbacks.
         */
        fun getViewStates(fromSyi: Boolean) = listOf(
                if (fromSyi) {
                    BpInfoModalLinkItemWidget.ViewState(getText1()).withLinksAndCallback(getLinks1Syi())
                } else {
                    BpInfoModalLinkItemWidget.ViewState(getText1()).withLinks(getLinks1())
                },
                BpInfoModalLinkItemWidget.ViewState(getText2()).withLinks(getLinks2()),
                BpInfoModalLinkItemWidget.ViewState(getText3()).withLinks(getLinks3()),
                BpInfoModalLinkItemWidget.ViewState(getText4()).withLinks(getLinks4()),
        )
    }

    /**
     * Unlike Seller, this has no tips row, so it gives three rows. The third row's getters keep
     * the names getText4 and getLinks4.
     */
    inner class BuyerInfoLinks {

        private fun getText1() = stringProvider.getTranslatedText(AppResources.StringIds.BuyerProtection_infoModalBuyer_moreInfo_link1)
        /**
         * Uses the buyer help page link where Seller uses the seller one. The chat link is shared.
         */
        private fun getLinks1() = listOf(
                stringProvider.getTranslatedString(ResourceIds.Str.buyerProtectionHelpPageLinkBuyer),
                stringProvider.getTranslatedString(AppResources.StringIds.chatHelpAndInfoLink)
        )

        private fun getText2() = stringProvider.getTranslatedText(AppResources.StringIds.BuyerProtection_infoModalBuyer_moreInfo_link3)
        private fun getLinks2() = listOf(stringProvider.getTranslatedString(ResourceIds.Str.buyerProtectionTermsAndConditionsLink))

        private fun getText4() = stringProvider.getTranslatedText(AppResources.StringIds.BuyerProtection_infoModalBuyer_moreInfo_link4)
        private fun getLinks4() = listOf(stringProvider.getTranslatedString(AppResources.StringIds.sendMessageTermsAndConditionsPrivacyLinkBuyerProtection))

        /**
         * Rows in order: help/chat, terms, privacy. None of them has click callbacks.
         */
        fun getViewState() = listOf(
                BpInfoModalLinkItemWidget.ViewState(getText1()).withLinks(getLinks1()),
                BpInfoModalLinkItemWidget.ViewState(getText2()).withLinks(getLinks2()),
                BpInfoModalLinkItemWidget.ViewState(getText4()).withLinks(getLinks4())
        )
    }
}
