/*
 * Turns an already classified payment universal link into a RedirectResult. Depending on the type,
 * the handler adds extras to the incoming messaging intent, builds a new intent, or launches
 * onboarding directly and returns no intent. The bank-verification-from-settings case works in two
 * steps. It clears the sticky MyKycStateReceivedEvent and asks PaymentRepo for a fresh KYC state.
 * When a new event arrives, getRedirectIntentFromKycState turns it into a settings intent.
 * Analytics are sent before routing, and only for paid links.
 */
package com.evtetec.android.feature.redirect.chat.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest.PaymentRequestState
import com.evtetec.android.core.eventbus.chat.payment.MyKycStateReceivedEvent
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper.PaymentULinkType
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper.PaymentULinkType.BankVerificationCompleteFromDefault
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper.PaymentULinkType.BankVerificationCompleteFromSettings
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper.PaymentULinkType.BuyNowPayment
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper.PaymentULinkType.OnBoardingDefault
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper.PaymentULinkType.PaymentRequestOverview
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper.PaymentULinkType.PaymentRequestPaid
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper.PaymentULinkType.StartBankVerification
import nl.brisabex.android.activity.redirect.chat.payment.PaymentReturnUrlHelper
import nl.brisabex.android.chat.payment.PaymentRepo
import unnamed.ConversationCache
import unnamed.IntentLaunchRequest
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings as NotificationSettingsIntents
import unnamed.P2pPaymentIntents
import unnamed.PaymentULinkUriMatcher.getPaymentRequestIdFromRedirectPath
import unnamed.RedirectLinkQueryParams
import unnamed.RedirectResult
import unnamed.ScreenTransition
import de.greenrobot.event.EventBus as qu4

class PaymentULinkIntentHandler(
    private val paymentRepo: PaymentRepo,
    private val myChatsController: ConversationCache,
    private val paymentULinkAnalyticsHelper: PaymentULinkAnalyticsHelper,
) {

    /**
     * Yields null when the KYC event reports an error. Otherwise it returns a settings intent that
     * carries the received KYC state.
     */
    fun getRedirectIntentFromKycState(event: MyKycStateReceivedEvent): IntentLaunchRequest? {
        return when {
            !event.hasError() -> getIntentForBankVerificationRedirect(event)
            else -> null
        }
    }

    fun processPaymentULink(
        context: Context,
        messagingIntent: Intent,
        data: Uri,
        pathSegments: List<String>,
        chatName: String?,
        paymentULinkType: PaymentULinkType,
    ): RedirectResult {
        // Tracking runs before the routing below, so the event is sent even if the paid branch
        // later adds nothing useful to the intent.
        if (paymentULinkType == PaymentRequestPaid) {
            paymentULinkAnalyticsHelper.sendPaymentRequestPaidEvents(data)
        }

        // The when is exhaustive over the enum and has no else branch, so adding a
        // PaymentULinkType value forces a new branch here.
        return when (paymentULinkType) {
            PaymentRequestPaid -> getPaymentRequestPaidIntent(messagingIntent, data, pathSegments, chatName)

            PaymentRequestOverview -> getPaymentRequestOverviewIntent(messagingIntent, pathSegments)

            // The status override is stored before the KYC refresh is requested. No intent is
            // returned, and this is the only branch with consume = false.
            BankVerificationCompleteFromSettings -> {
                storeBankVerificationStatusOverride(data)
                requestKycState()
                RedirectResult(hzActionIntent = null, consume = false)
            }

            // Unlike the settings variant, this case resumes onboarding directly and requests no
            // KYC refresh.
            BankVerificationCompleteFromDefault -> {
                storeBankVerificationStatusOverride(data)
                PaymentOnboardingLauncher.continueOnboarding(context, ScreenTransition.Animation.stay)
                RedirectResult(hzActionIntent = null, consume = true)
            }

            BuyNowPayment -> getBuyNowPaymentIntent(data)

            OnBoardingDefault -> {
                // The link's source query parameter is passed through as the onboarding slide
                // direction. It may be null if the link lacks that parameter.
                val slideDirection = RedirectLinkQueryParams.redirectQueryParams.source.getQueryParameter(data)
                PaymentOnboardingLauncher.handleRedirect(
                    context,
                    slideDirection = slideDirection,
                    exitAnimation = ScreenTransition.Animation.stay,
                )
                RedirectResult(hzActionIntent = null, consume = true)
            }
            StartBankVerification -> RedirectResult(
                hzActionIntent = PaymentOnboardingLauncher.handleBankVerificationUniversalLinkIntent(),
                consume = true,
            )
        }
    }

    /**
     * Changes the caller's messaging intent in place and returns that same intent.
     */
    private fun getPaymentRequestOverviewIntent(intent: Intent, pathSegments: List<String>): RedirectResult {
        intent.putExtra("paymentRequestId", getPaymentRequestIdFromRedirectPath(pathSegments))
        return RedirectResult(intent, true)
    }

    private fun getPaymentRequestPaidIntent(
        intent: Intent,
        data: Uri,
        pathSegments: List<String>,
        chatName: String?,
    ): RedirectResult {
        val paymentRequestId = getPaymentRequestIdFromRedirectPath(pathSegments)
        val paymentStatus = PaymentReturnUrlHelper.getPaymentStateFromReturnUrl(data)

        // The payment status from the URL is cached for the chat before the messaging cache is
        // cleaned. The extras below then tell the opened screen which request was paid and in what
        // state.
        myChatsController.addToPaymentStatusCacheFromUri(chatName, paymentRequestId, data)
        myChatsController.cleanMessagingCacheAfterPayment()

        intent.putExtra("paymentRequestId", paymentRequestId)
        intent.putExtra("isOpenedFromPaymentCompleteUlink", true)
        intent.putExtra("paymentStatusWhenOpenedByPaidUlink", paymentStatus)
        return RedirectResult(intent, consume = true)
    }

    private fun storeBankVerificationStatusOverride(data: Uri) {
        // The raw "st" query value is forwarded as-is. It is null when the link has no such
        // parameter.
        val status = data.getQueryParameter("st")
        PaymentRepo.storeBankVerificationStatusOverride(status)
    }

    private fun requestKycState() {
        // Dropping the sticky event first stops a later sticky subscriber from receiving the old
        // KYC state before the new one arrives.
        qu4.getDefault().removeStickyEvent(MyKycStateReceivedEvent::class.java)
        paymentRepo.getMyKycStateForEvent()
    }

    private fun getBuyNowPaymentIntent(data: Uri): RedirectResult {
        val paymentRequestId = PaymentReturnUrlHelper.getPaymentRequestIdFromReturnUrl(data)
        val adId = PaymentReturnUrlHelper.getAdIdFromReturnUrl(data)
        val paymentStatus = PaymentReturnUrlHelper.getPaymentStateFromReturnUrl(data)

        // A RESERVED, PAID or PENDING status opens the checkout success screen for the payment
        // request. Any other status, including a null one, reopens checkout for the ad. For
        // example, a URL with no status but with an ad id leads to openBuyNowCheckout. In both
        // branches, the elvis operator returns from the whole function with no intent when the
        // needed id is missing.
        val hzActionIntent = if (listOf(
                PaymentRequestState.RESERVED.getName(),
                PaymentRequestState.PAID.getName(),
                PaymentRequestState.PENDING.getName(),
            ).contains(paymentStatus)
        ) {
            // Nothing is opened if the return URL has no payment request id.
            P2pPaymentIntents.openBuyNowCheckoutSuccess(
                paymentRequestId ?: return RedirectResult(hzActionIntent = null, consume = true),
            )
        } else {
            // Nothing is opened if the return URL has no ad id.
            P2pPaymentIntents.openBuyNowCheckout(
                adId ?: return RedirectResult(hzActionIntent = null, consume = true),
                fromUniversalLink = true,
            )
        }

        return RedirectResult(hzActionIntent, consume = true)
    }

    /**
     * Builds a fresh settings intent rather than reusing a messaging intent. It attaches the KYC
     * state and a bank-verification flag for the settings screen.
     */
    private fun getIntentForBankVerificationRedirect(kycEvent: MyKycStateReceivedEvent): IntentLaunchRequest {
        val intent = NotificationSettingsIntents.openSettings()
        intent.putExtra("MyKycState", kycEvent.myKycState)
        intent.putExtra("bankVerificationRedirect", true)
        return IntentLaunchRequest(intent, true)
    }
}
