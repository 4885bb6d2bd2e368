/*
 * Supplies the WhatsApp fraud info screen with two view states, tooltip content and page
 * indicator, both derived from one state flow of AboutWhatsAppFraudFormContent. The flow starts
 * with default content. load() replaces it with three translated warning tips, each rendered as a
 * bulleted span, plus a flag that is true when the ad phone number setting is off. Each LiveData
 * converts the flow and passes every new content value through its own UI mapper, so the screen
 * should observe both and call load() to get the real text.
 */
package com.evtetec.android.feature.syi.whatsappfraud

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.feature.syi.whatsappfraud.mappers.AboutWhatsAppFraudFormContent
import com.evtetec.android.feature.syi.whatsappfraud.mappers.PageIndicatorUIMapper
import com.evtetec.android.feature.syi.whatsappfraud.mappers.ToolTipContentUIMapper
import com.evtetec.android.feature.syi.whatsappfraud.widgets.AboutWhatsAppFraudPageIndicatorWidget
import com.evtetec.android.feature.syi.whatsappfraud.widgets.AboutWhatsAppFraudToolTipsContentWidget
import kotlinx.coroutines.flow.MutableStateFlow
import com.evtetec.android.core.designsystemtokens.R as TokensR

@OpenForTesting
open class AboutWhatsAppFraudViewModel(
    toolTipContentUIMapper: ToolTipContentUIMapper,
    pageIndicatorUIMapper: PageIndicatorUIMapper,
    private val settings: AdPhoneNumberConsentSettings,
    private val stringProvider: StringProvider,
    private val resourcesProvider: ResourcesProvider
) : ViewModel() {

    /**
     * Single source for both exposed LiveData; observers see the default content until load()
     * runs.
     */
    private val state: MutableStateFlow<AboutWhatsAppFraudFormContent> = MutableStateFlow(AboutWhatsAppFraudFormContent())

    val toolTipContent: LiveData<AboutWhatsAppFraudToolTipsContentWidget.ViewState> =
        state.asLiveData().mapWithUiMapper(toolTipContentUIMapper)
    val pageIndicator: LiveData<AboutWhatsAppFraudPageIndicatorWidget.ViewState> =
        state.asLiveData().mapWithUiMapper(pageIndicatorUIMapper)

    /**
     * The span covers the whole text, from index 0 to its length, with a bullet whose gap width
     * comes from the spacingXxxs dimension token.
     */
    private fun getSpannableBulletedString(string: CharSequence): SpannableString = SpannableString(string).also {
        it.setSpan(BulletSpan(resourcesProvider.getDimensionPixelSize(TokensR.dimen.spacingXxxs)), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun load() {
        state.value = AboutWhatsAppFraudFormContent(
            getSpannableBulletedString(stringProvider.getTranslatedText(R.string.whatsAppContactWarningTip)),
            getSpannableBulletedString(stringProvider.getTranslatedText(R.string.whatsAppShareBankingDetailsWarningTip)),
            getSpannableBulletedString(stringProvider.getTranslatedText(R.string.whatsAppPaymentLinkCheckWarningTip)),
            !settings.getSYIAdPhoneNumberSetting()
        )
    }
}
