/*
 * Records analytics for the ask-seller-question flow and for canned-message clicks. Attempt,
 * cancel and success each send one event through the tracking command factory, with the ad and the
 * caller's category attached. An attempt also sends a Facebook lead event. A success also sets a
 * custom metric and reports an Adjust transaction for the ad. Canned-message clicks send a plain
 * category, action and label event, with the label taken from matching the message text against
 * localized strings.
 */
package nl.brisabex.android.chat.cannedmsg

import android.content.Context
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.analytics.CustomMetric
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import nl.brisabex.android.features.vip.controllers.VipFbDataCreator as FbEventDataFactory
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import unnamed.MpCategoryUtils
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper as TrackingCommandFactory

class CannedMessageAnalyticsHelper(private val fbEventsTracker: FbEventsTracker, private val analyticsTracker: AnalyticsTracker) {

    enum class CannedMessageType {
        AsqBuyer
    }

    /**
     * Builds a comma-joined label, and the message part appears only for canned sends. For
     * example, canned with user "42" and message "isItStillForSale" gives
     * "type=canned,message=isItStillForSale,otherUserId=42", while a non-canned send gives
     * "type=text,otherUserId=42".
     */
    private fun getLabelForCannedMessageAttempt(isCanned: Boolean, otherUserId: String, message: String): String {
        val type = if (isCanned) "type=canned" else "type=text"
        val msg = if (isCanned) ",message=$message" else ""
        val userId = ",otherUserId=$otherUserId"
        return type + msg + userId
    }

    private fun trackEventForVipAd(category: GAEventCategory, action: String, label: String = "", ad: MpAd) {
        analyticsTracker.sendEvent(TrackingCommandFactory.getTrackEventCommandForVipAd(category, action, label, ad))
    }

    /**
     * The second argument tells the lead tracker whether the ad's category counts as a cars
     * category.
     */
    private fun trackFbLeadEvent(ad: MpAd) {
        val facebookData = FbEventDataFactory().createData(ad)
        fbEventsTracker.trackLead(facebookData, MpCategoryUtils.isCarsCategory(ad.adCategory))
    }

    /**
     * Each localized phrase is tested as a substring in the order below, and the first hit wins. A
     * message containing two of the phrases gets the earlier key, and a message containing none
     * gets an empty label.
     */
    fun getGaLabelForAsqCannedMessage(context: Context, message: String): String {
        return when {
            context.getString(AppResources.StringIds.doYouShipWithTenant).run { message.contains(this) } -> "doYouShipWithTenant"
            context.getString(AppResources.StringIds.isItStillForSale).run { message.contains(this) } -> "isItStillForSale"
            context.getString(AppResources.StringIds.whatMinimumPriceYouWant).run { message.contains(this) } -> "whatMinimumPriceYouWant"
            context.getString(AppResources.StringIds.iWantItForAskingPrice).run { message.contains(this) } -> "iWantItForAskingPrice"
            context.getString(AppResources.StringIds.iWantToBuyItFor).run { message.contains(this) } -> "iWantToBuyItFor"
            else -> ""
        }
    }

    /**
     * The gaLabel value becomes the message part of the label only when isCanned is true. Every
     * attempt sends both the analytics event and the Facebook lead event.
     */
    fun trackAsqAttempt(ad: MpAd, isCanned: Boolean, otherUserId: String, gaCategory: GAEventCategory, gaLabel: String = "") {
        trackEventForVipAd(category = gaCategory, action = GoogleAnalyticsEvents.R2S_EMAIL_ATTEMPT.value
                , label = getLabelForCannedMessageAttempt(isCanned, otherUserId, gaLabel), ad = ad)
        trackFbLeadEvent(ad)
    }

    fun trackAsqCancel(ad: MpAd, otherUserId: String, gaCategory: GAEventCategory) {
        trackEventForVipAd(category = gaCategory, action = GoogleAnalyticsEvents.R2S_EMAIL_CANCEL.value
                , label = "otherUserId=$otherUserId", ad = ad)
    }

    fun trackAsqSuccess(ad: MpAd, otherUserId: String, gaCategory: GAEventCategory) {
        // The metric is set on the tracker before the success event is sent below.
        analyticsTracker.set(CustomMetric.R_2_S_EMAIL_SUCCESS, 1f)
        AdjustTracker.get().trackASQTransactionEvent(ad.adUrn)
        trackEventForVipAd(category = gaCategory, action = GoogleAnalyticsEvents.R2S_EMAIL_SUCCESS.value
                , label = "otherUserId=$otherUserId", ad = ad)
    }

    fun trackCannedMessageClick(context: Context, cannedMessageType: CannedMessageType, messageStr: String, gaEventCategory: GAEventCategory) {
        when (cannedMessageType) {
            CannedMessageType.AsqBuyer -> {
                // The action is fixed for buyer canned messages, and only the label varies with
                // the message text.
                val (action, label) = Pair(CannedMessageAnalyticsHelper.B2S_CANNED_MESSAGE_CLICK,
                        getGaLabelForAsqCannedMessage(context, messageStr))

                analyticsTracker.sendEvent(gaEventCategory, action,
                        label)
            }
        }
    }

    companion object {
        const val B2S_CANNED_MESSAGE_CLICK = "B2SCannedMessageClick"
        const val B2S_TYPE_MESSAGE_CLICK = "B2STypeMessageClick"
    }
}
