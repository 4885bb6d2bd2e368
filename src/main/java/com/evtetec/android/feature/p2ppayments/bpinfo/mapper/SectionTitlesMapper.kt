/*
 * Builds the numbered, underlined section titles shown in the collapsed info modal from an
 * InfoModalModel. Its companion lists of buyer and seller title ids are also read by
 * SectionContentMapper. Both mappers therefore give the same number to the same section, and any
 * entry added here needs a matching content branch there.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.mapper

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel
import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalNumberedTextItemCollapsedWidget

class SectionTitlesMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<InfoModalModel, List<BpInfoModalNumberedTextItemCollapsedWidget.ViewState>>() {

    /**
     * A model that is not expanded gives an empty list, as in SectionContentMapper. Otherwise the
     * ids are numbered by position from 1; for example, the seller's section3_link becomes id 3.
     */
    override fun map(input: InfoModalModel): List<BpInfoModalNumberedTextItemCollapsedWidget.ViewState> = when {
        !input.isExpanded -> emptyList()
        input.isInitiatedByBuyer -> buyerTitleResIds.mapIndexed { index, titleResId ->
            BpInfoModalNumberedTextItemCollapsedWidget.ViewState(
                id = index + 1,
                string = getStyledText(titleResId),
            )
        }
        else -> sellerTitleResIds.mapIndexed { index, resId ->
            BpInfoModalNumberedTextItemCollapsedWidget.ViewState(
                id = index + 1,
                string = getStyledText(resId),
            )
        }
    }

    private fun getStyledText(@StringRes resId: Int): SpannableString {
        val string = SpannableString(stringProvider.getTranslatedString(resId))
        // The underline covers the whole title; an empty string gets a zero-length span.
        string.setSpan(UnderlineSpan(), 0, string.length, 0)
        return string
    }

    /**
     * These lists fix both which sections appear and their order: three for the buyer and five for
     * the seller.
     */
    companion object {
        val buyerTitleResIds = listOf(
            R.string.BuyerProtection_infoModalBuyer_section1_title,
            R.string.BuyerProtection_infoModalBuyer_section2_title,
            R.string.BuyerProtection_infoModalBuyer_section3_title,
        )

        val sellerTitleResIds = listOf(
            R.string.BuyerProtection_infoModalSeller_section1_link,
            R.string.BuyerProtection_infoModalSeller_section2_link,
            R.string.BuyerProtection_infoModalSeller_section3_link,
            R.string.BuyerProtection_infoModalSeller_section4_link,
            R.string.BuyerProtection_infoModalSeller_section5_link,
        )
    }
}
