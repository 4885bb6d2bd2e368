/*
 * Builds the intents that push notifications open, all aimed at the single VIP screen, and passes
 * chat notification data on to the application's chat controller. Each intent method delegates to
 * SingleVipFragmentActivity. The variants differ only in the action string they pass and in
 * whether a source type is included. The class keeps no state of its own.
 */
package nl.brisabex.android.service.push

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.evtetec.android.core.pushnotification.messaging.IPushNotificationHelper

import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity

@StabilityInferred(parameters = 0)
class PushNotificationHelper : IPushNotificationHelper {
    override fun getSingleVIPIntent(urn: String, adTitle: String, notificationSourceType: String): Intent =
        SingleVipFragmentActivity.intentForParameters(urn, adTitle, notificationSourceType)

    /**
     * Passes a null action and a null fourth argument, so the screen opens with no preset action.
     */
    override fun getSingleVIPWithActionIntent(urn: String, notificationSourceType: String, context: Context): Intent =
        SingleVipFragmentActivity.singleVipIntentWithAction(urn, notificationSourceType, null, null, context)

    /**
     * Same as the plain action intent, but with the "ASQ" action string.
     */
    override fun getSingleVIPWithAskActionIntent(urn: String, notificationSourceType: String, context: Context): Intent =
        SingleVipFragmentActivity.singleVipIntentWithAction(urn, notificationSourceType, "ASQ", null, context)

    override fun getSingleVIPWithBidActionIntent(urn: String, notificationSourceType: String, context: Context): Intent =
        SingleVipFragmentActivity.singleVipIntentWithAction(urn, notificationSourceType, "BID", null, context)

    /**
     * Unlike the other action variants, this one takes no source type and passes null in its
     * place.
     */
    override fun getSingleVIPWithExtendActionIntent(urn: String, context: Context): Intent =
        SingleVipFragmentActivity.singleVipIntentWithAction(urn, null, "EXTEND", null, context)

    /**
     * The returned flag comes straight from myChatsController, so this needs the MpApplication
     * instance to already exist when a notification arrives.
     */
    override fun processNotificationData(
        conversationId: String,
        shouldAlwaysShowNotification: Boolean,
        unreadMessagesCount: Int,
    ): Boolean =
        MpApplication.getInstance().myChatsController
            .processNotificationData(conversationId, shouldAlwaysShowNotification, unreadMessagesCount)
}
