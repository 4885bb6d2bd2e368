/*
 * Maps a MyKycStateReceivedEvent to the Intent of the next payment, KYC or conversation screen.
 * The two constructor flags stay fixed for the life of the helper: one picks escrow onboarding for
 * onboarding links, and the other sends finished bank verification back to settings.
 * getKycNextScreenIntent chooses a screen from event.nextScreen and adds payment extras to the
 * result, while getIntentForRedirectKycEvent chooses from the bank account state and the
 * conversation id. Neither builder checks event.hasError(); only hasNextScreenIntent and
 * hasRedirectStatus do. updateKycBankingStateToPendingIfNeeded writes into the event's KycState,
 * so calling it before getIntentForRedirectKycEvent turns a CREATED state with a PENDING redirect
 * into a bank verification redirect.
 */
package nl.brisabex.android.activity.redirect.chat.payment

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import nl.brisabex.android.activity.redirect.LaunchIntentForRedirect
import nl.brisabex.android.chat.MyConversationsActivity
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import nl.brisabex.android.chat.payment.kyc.BankVerificationActivity
import nl.brisabex.android.chat.payment.kyc.BankVerificationFailedRedirectActivity
import nl.brisabex.android.chat.payment.kyc.BankVerificationSuccessRedirectActivity
import nl.brisabex.android.chat.payment.onboarding.EscrowOnBoardingActivity
import nl.brisabex.android.chat.payment.onboarding.PaymentOnBoardingStatusActivity
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingEntryPoint
import com.evtetec.android.core.datamodel.KycState
import nl.brisabex.android.event.chat.payment.MyKycStateReceivedEvent
import nl.brisabex.android.settings.SettingsActivity
import nl.brisabex.android.twofactor.TwoFactorVerificationEnterPhone
import nl.brisabex.android.twofactor.TwoFactorVerificationSuccess
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

/**
 * Contains helper methods for flows related to MyKycStateReceivedEvent redirects.
 */

class KycStateRedirectHelper(
    private val context: Context,
    private val isPaymentOnBoardingULinkForEscrow: Boolean,
    private val isBankVerificationFromSettings: Boolean
) {

    /**
     * A null intent, which getKycNextScreenIntent produces for unhandled screens, is skipped
     * without error.
     */
    private fun addExtrasToPaymentIntent(event: MyKycStateReceivedEvent, intent: Intent?) {
        intent?.let {
            PaymentStateFlowController.addExtrasToIntent(
                it,
                event.myKycState,
                null,
                false
            )
        }
    }

    /**
     * Users who have already completed the bank verification steps go to the success screen
     * instead of repeating them.
     */
    private fun getBankVerificationIntent(event: MyKycStateReceivedEvent) =
            Intent(
                context, if (PaymentStateFlowController.isBankVerificationStepsCompletedByUser(event.myKycState))
                    BankVerificationSuccessRedirectActivity::class.java else BankVerificationActivity::class.java
            )

    /**
     * Order of precedence: a non-empty conversation id, then the settings flag, then DISAPPROVED;
     * any other state lands on the success screen. For example, a null id, the flag false and the
     * state PENDING give BankVerificationSuccessRedirectActivity.
     */
    private fun getNextScreenIntentForBankVerification(myKycState: KycState, conversationId: String?): Intent {
        val intent =
            if (!TextUtils.isEmpty(conversationId)) MyConversationsActivity.launchIntentFor(
                conversationId, GAEventCategory.ULINK, context
            )
            else if (isBankVerificationFromSettings) Intent(
                context,
                SettingsActivity::class.java
            )
            else if (myKycState.bankAccountState == KycState.BankAccountState.DISAPPROVED.name)
                Intent(context, BankVerificationFailedRedirectActivity::class.java)
            else Intent(context, BankVerificationSuccessRedirectActivity::class.java)
        // Both extras are added to whichever screen was chosen, including the conversation screen.
        intent.putExtra("MyKycState", myKycState)
        intent.putExtra("bankVerificationRedirect", true)
        return intent
    }

    /**
     * For escrow links, completed KYC goes straight to escrow onboarding. Otherwise, finishing
     * either bank verification or two-factor verification is enough to show the status page. Both
     * paths fall back to onboarding from the Default entry point.
     */
    private fun getOnBoardingStartIntent(event: MyKycStateReceivedEvent): Intent {
        val intent: Intent = if (isPaymentOnBoardingULinkForEscrow) {
            if (PaymentStateFlowController.isKycCompleted(event.myKycState)) {
                EscrowOnBoardingActivity.getLaunchIntent(context, false)
            } else {
                PaymentOnboardingContextActivity.startOnboardingIntent(context, PaymentOnboardingEntryPoint.Default, event.myKycState)
            }
        } else {
            val forwardToPaymentStatusPage =
                PaymentStateFlowController.isBankVerificationStepsCompletedByUser(event.myKycState) || PaymentStateFlowController.isTwoFactorVerificationCompleted(
                    event.myKycState
                )
            if (forwardToPaymentStatusPage) {
                Intent(context, PaymentOnBoardingStatusActivity::class.java)
            } else {
                PaymentOnboardingContextActivity.startOnboardingIntent(context, PaymentOnboardingEntryPoint.Default, event.myKycState)
            }
        }
        return intent
    }

    /**
     * ShouldContinueWithKyc is always false here, whichever of the two screens is chosen.
     */
    private fun getTwoFactorVerificationNewScreenIntent(event: MyKycStateReceivedEvent): Intent =
            Intent(
                context, if (PaymentStateFlowController.isTwoFactorVerificationCompleted(event.myKycState))
                    TwoFactorVerificationSuccess::class.java
                else TwoFactorVerificationEnterPhone::class.java
            ).putExtra("ShouldContinueWithKyc", false)

    /**
     * CREATED and any other value give false, so getIntentForRedirectKycEvent falls back to the
     * conversation or to no intent.
     */
    private fun shouldLaunchBankVerificationScreen(myKycState: KycState): Boolean {
        return myKycState.bankAccountState == KycState.BankAccountState.APPROVED.name || myKycState.bankAccountState == KycState.BankAccountState.PENDING.name || myKycState.bankAccountState == KycState.BankAccountState.DISAPPROVED.name
    }

    /**
     * True when the redirect status is PENDING while the bank account state is still CREATED.
     */
    private fun shouldOverrideBankStateWithRedirectState(event: MyKycStateReceivedEvent): Boolean =
            event.redirectStatus.equals(KycState.BankAccountState.PENDING.name, true) && event.myKycState.bankAccountState == KycState.BankAccountState.CREATED.name


    /**
     * Bank state is checked before the conversation id, so a chat link whose account is APPROVED,
     * PENDING or DISAPPROVED still goes through getNextScreenIntentForBankVerification, which
     * opens that conversation itself. When no case matches, the result is
     * LaunchIntentForRedirect(null, false).
     */
    fun getIntentForRedirectKycEvent(event: MyKycStateReceivedEvent): LaunchIntentForRedirect {
        val myKycState = event.myKycState
        return if (shouldLaunchBankVerificationScreen(myKycState)) {
            LaunchIntentForRedirect(getNextScreenIntentForBankVerification(myKycState, event.conversationId), true)
        } else if (!TextUtils.isEmpty(event.conversationId)) {
            LaunchIntentForRedirect(
                MyConversationsActivity.launchIntentFor(event.conversationId, GAEventCategory.ULINK, context), true
            )
        } else {
            LaunchIntentForRedirect(null, false)
        }
    }

    fun getKycNextScreenIntent(event: MyKycStateReceivedEvent): Intent? {
        // Only three screens are handled; any other nextScreen, or a null one, gives a null
        // intent, and no extras are added.
        val intent: Intent? = when (event.nextScreen) {
            PaymentStateFlowController.PaymentStateScreen.TWO_FACTOR_VERIFICATION -> getTwoFactorVerificationNewScreenIntent(event)
            PaymentStateFlowController.PaymentStateScreen.BANK_VERIFICATION -> getBankVerificationIntent(event)
            PaymentStateFlowController.PaymentStateScreen.ON_BOARDING_START -> getOnBoardingStartIntent(event)
            else -> null
        }
        addExtrasToPaymentIntent(
            event,
            intent
        )
        return intent
    }

    fun getKycNextScreenLaunchIntent(intent: Intent?): LaunchIntentForRedirect {
        return if (intent == null) LaunchIntentForRedirect(null, false) else LaunchIntentForRedirect(
            intent,
            true
        )
    }

    fun hasNextScreenIntent(event: MyKycStateReceivedEvent): Boolean {
        // An event with an error never counts as having a next screen, even when nextScreen is
        // set.
        return !event.hasError() && event.nextScreen != null
    }

    fun hasRedirectStatus(event: MyKycStateReceivedEvent): Boolean {
        // TextUtils.isEmpty treats both null and "" as absent.
        return !event.hasError() && !TextUtils.isEmpty(event.redirectStatus)
    }

    /**
     * Tell analytics that the payment onboarding ULink is being handled.
     */
    fun trackPaymentOnBoardingClickIfNeeded(event: MyKycStateReceivedEvent) {
        // Only ON_BOARDING_START is tracked, and the event is sent with an empty label.
        if (event.nextScreen != null && event.nextScreen == PaymentStateFlowController.PaymentStateScreen.ON_BOARDING_START) {
            MpAnalyticsTracker.trackEvent(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.PAYMENT_ONBOARDING_FROM_ULINK.value,
                ""
            )
        }
    }

    /**
     * Sets the bank account state in the KYC state to PENDING when the redirect status is PENDING
     * but the bank account state is still CREATED.
     */
    fun updateKycBankingStateToPendingIfNeeded(event: MyKycStateReceivedEvent) {
        if (shouldOverrideBankStateWithRedirectState(event)) {
            // Changes the event's own KycState, so later reads of event.myKycState see PENDING.
            // The redirect status is compared ignoring case, so "pending" also matches.
            event.myKycState.bankAccountState = KycState.BankAccountState.PENDING.name
        }
    }
}
