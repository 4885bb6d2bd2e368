/*
 * Builds the content for a screen about WhatsApp fraud: load reads three translated warning texts,
 * wraps each in a bullet-styled SpannableString, and stores them with a flag from settings in one
 * state flow. Tooltip content and page indicator are LiveData streams derived from that state
 * through their UI mappers, so they change only when load replaces it.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.BulletSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.evtetec.android.core.utils.mapWithUiMapper
import kotlinx.coroutines.flow.MutableStateFlow
import com.evtetec.android.core.base.StringProvider

@ApiService2
internal class AboutWhatsAppFraudViewModel(
    toolTipContentUIMapper: ToolTipContentUiMapper,
    pageIndicatorUIMapper: PageIndicatorUiMapper,
    private val settings: SettingsStore2,
    private val stringProvider: StringProvider,
    private val resourcesProvider: ResourcesProvider,
) : ViewModel() {

    /**
     * Starts as a default AboutWhatsAppFraudState, which observers see until load runs.
     */
    private val state = MutableStateFlow(AboutWhatsAppFraudState())

    val toolTipContent = state.asLiveData().mapWithUiMapper(toolTipContentUIMapper)
    val pageIndicator = state.asLiveData().mapWithUiMapper(pageIndicatorUIMapper)

    private fun getSpannableBulletedString(translation: CharSequence): SpannableString {
        return SpannableString(translation).apply {
            val bulletPadding =
                resourcesProvider.getDimensionPixelSize(AppResources2.Dimen.spacingXxxs)
            // BulletSpan takes the gap in pixels between bullet and text, read here from a
            // dimension resource.
            val spacing = BulletSpan(bulletPadding)
            val endIndex = length
            // The span covers the whole text, from 0 to length, as one bulleted paragraph; an
            // empty translation gets a zero-length span.
            setSpan(spacing, 0, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun load() {
        // Replaces the whole state in one assignment, so both derived streams update from the same
        // values.
        state.value =
            AboutWhatsAppFraudState(
                contactWarningMessage = getSpannableBulletedString(
                    stringProvider.getTranslatedText(AppResources.StringIds.whatsAppContactWarningTip),
                ),
                shareBankingDetailsWarningMessage = getSpannableBulletedString(
                    stringProvider.getTranslatedText(
                        AppResources.StringIds.whatsAppShareBankingDetailsWarningTip,
                    ),
                ),
                openLinksWarningMessage = getSpannableBulletedString(
                    stringProvider.getTranslatedText(
                        AppResources.StringIds.whatsAppPaymentLinkCheckWarningTip,
                    ),
                ),
                showNoContactWarning = !settings.syiAdPhoneNumberSetting,
            )
    }
}
