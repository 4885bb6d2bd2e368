/*
 * Records analytics for the VIP message form: a page view when the form opens, events for
 * canned-message picks, trade-in toggles, image uploads and closing, and a summary when the form
 * is sent. On send, trackOnSendEvent emits one field event per filled-in field, then sets a
 * metric, tracks a lead, sends a category-labelled VIP event and an Adjust transaction event. It
 * then stores a JSON summary of each input's state as a custom dimension before sending the final
 * event with the source label.
 */
package nl.brisabex.android.activity.vip.message

import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.CustomMetric
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.ApiService2
import unnamed.AutomotiveActionsTracker
import unnamed.JacksonJsonUtils
import unnamed.UrlBuilder

@ApiService2
class VipSendMessageAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
    private val adjustTracker: AdjustTracker,
    private val categoryCache: CategoryCache,
    private val leadsTracker: AutomotiveActionsTracker,
) {

    /**
     * Each description is the string written into the JSON summary built by trackOnSendEvent.
     */
    enum class InputState(val description: String) {
        EMPTY("empty"),
        PREFILLED("prefilled"),
        FILLED("filled"),
        ENABLED("enabled"),
        DISABLED("disabled"),
        UNAVAILABLE("unavailable")
    }

    /**
     * A blank value counts as EMPTY even if a prefilled value existed; otherwise an equal value is
     * PREFILLED. For example, location "Utrecht" with prefill "Utrecht" gives "prefilled", and
     * "Amsterdam" gives "filled".
     */
    private fun getLocationInputState(data: VipMessageFormData) = when {
        data.carForm.location.isNullOrBlank() -> InputState.EMPTY
        data.carForm.location == data.preFilledCarForm.location -> InputState.PREFILLED
        else -> InputState.FILLED
    }

    private fun getPhoneInputState(data: VipMessageFormData) = when {
        data.carForm.phoneNumber.isNullOrBlank() -> InputState.EMPTY
        data.carForm.phoneNumber == data.preFilledCarForm.phoneNumber -> InputState.PREFILLED
        else -> InputState.FILLED
    }

    private fun getTradeInState(data: VipMessageFormData) = when {
        // A null mpAd falls back to true, so only an ad that explicitly disallows trade-in yields
        // UNAVAILABLE; otherwise the toggle decides ENABLED or DISABLED.
        !(data.mpAd?.isTradeInRequestAllowed ?: true) -> InputState.UNAVAILABLE
        data.isTradeInEnabled -> InputState.ENABLED
        else -> InputState.DISABLED
    }

    /**
     * Holds the send-time summary; it is serialized with Jackson and stored as the VIP_MESSAGE
     * custom dimension.
     */
    data class GASendData(
        val cans: List<String>? = emptyList(),
        val location: String? = null,
        val phone: String? = null,
        val tradeIn: String? = null,
        val financingAvailable: Boolean = false,
        val mileage : String? = null,
        val images : Int? = null,
    ) {
        fun toJson() = JacksonJsonUtils.string(this)
    }

    /**
     * Builds the command through AdAnalyticsHelper, always under the VIP category, so the ad is
     * passed along with the event.
     */
    private fun sendEventForVipAd(eventName: String, eventValue: String, ad: MpAd?) {
        val trackEventCommand = AdAnalyticsHelper.getTrackEventCommandForVipAd(
                GAEventCategory.VIP, eventName, eventValue, ad
        )
        analyticsTracker.sendEvent(trackEventCommand)
    }

    private fun trackFormFieldEvent(field: String) {
        analyticsTracker.sendEvent(GAEventCategory.VIP, "ASQ_FIELDS", field)
    }

    /**
     * Requires data.mpAd to be non-null: the !! below throws otherwise, and it must run before the
     * Adjust call, which relies on the resulting smart cast.
     */
    fun trackOnSendEvent(data: VipMessageFormData, source: String) {
        // Only non-blank fields and an enabled trade-in produce a field event, so an empty form
        // sends none of these four.
        if (!data.carForm.name.isNullOrBlank()) {
            trackFormFieldEvent("NAAM")
        }
        if (!data.carForm.phoneNumber.isNullOrBlank()) {
            trackFormFieldEvent("TELEFOONNUMMER")
        }
        if (!data.carForm.location.isNullOrBlank()) {
            trackFormFieldEvent("WOONPLAATS")
        }
        if (data.isTradeInEnabled) {
            trackFormFieldEvent("INRUILVOORSTEL")
        }

        analyticsTracker.set(CustomMetric.R_2_S_EMAIL_SUCCESS, 1f)
        leadsTracker.trackLead(data.mpAd)
        sendEventForVipAd(
                GoogleAnalyticsEvents.R2S_EMAIL_SUCCESS.value,
                UrlBuilder.getCategoryString(categoryCache.getCachedCategory(data.mpAd!!.categoryId)),
                data.mpAd
        )
        adjustTracker.trackASQTransactionEvent(data.mpAd.adUrn)

        // cans is null when no canned-message list exists, and images is null when the image list
        // is null, rather than an empty list or zero.
        val sendData = GASendData(
            cans = data.selectedCannedMessages?.map { cannedMessage -> cannedMessage.gaLabel },
            location = getLocationInputState(data).description,
            phone = getPhoneInputState(data).description,
            tradeIn = getTradeInState(data).description,
            financingAvailable = data.mpAd.isCarFinancingAvailable,
            mileage = data.tradeInForm.mileage,
            images = data.images?.count(),
        )
        // The dimension is set before the final event is sent.
        analyticsTracker.set(CustomDimension.VIP_MESSAGE, sendData.toJson())
        analyticsTracker.sendEvent(GAEventCategory.VIP, "asq_send_form", source)
    }

    fun trackOnSendSuccessEvent(ad: MpAd?) {
        // Uses the same event name as both the action and the label.
        sendEventForVipAd(
            GoogleAnalyticsEvents.R2S_EMAIL_ATTEMPT.value,
            GoogleAnalyticsEvents.R2S_EMAIL_ATTEMPT.value,
            ad
        )
    }

    fun trackOnCreateAsq(ad: MpAd?) {
        // The elvis return exits before sendPageView runs, so a null ad produces no page view.
        analyticsTracker.sendPageView(
            AdAnalyticsHelper.getTrackPageViewCommandForVipAd(
                "/ASQ/FORM",
                ad ?: return,
                AnalyticsPageType.VIP_ASQ
            )
        )
    }

    fun trackOnCannedMessageClicked(canned : VipMessageFormData.CannedMessageEnum) {
        analyticsTracker.sendEvent(GAEventCategory.VIP, "asq_selected_can", canned.gaLabel)
    }

    fun trackOnTradeInSwitchChanged(enabled: Boolean) {
        analyticsTracker.sendEvent(
            GAEventCategory.VIP, "asq_toggled_trade_in",
            if (enabled) "enabled" else "disabled"
        )
    }

    /**
     * Defaults to reporting a single image when no count is given.
     */
    fun trackOnImageUpload(label: String, count: Int = 1) {
        analyticsTracker.sendEvent(
            GAEventCategory.VIP, "image_upload",
            label, count
        )
    }

    /**
     * Sends two events: the ad-scoped cancel event, then asq_cancelled labelled by whether the
     * form had changes.
     */
    fun trackOnCloseClicked(ad: MpAd?, hasChanges: Boolean) {
        sendEventForVipAd(GoogleAnalyticsEvents.R2S_EMAIL_CANCEL.value, GoogleAnalyticsEvents.R2S_EMAIL_CANCEL.value, ad)
        analyticsTracker.sendEvent(
            GAEventCategory.VIP, "asq_cancelled",
            if (hasChanges) "changes" else "no_changes"
        )
    }

    /**
     * String values available for the source argument of trackOnSendEvent.
     */
    companion object {
        const val SEND_BUTTON_SOURCE_BOTTOM = "main_button"
        const val SEND_BUTTON_SOURCE_MENU = "small_button"
    }
}
