/*
 * Decides which payment setup screen to open next from the user's KycState and records in the
 * default SharedPreferences whether onboarding screens were shown. The static predicates compare
 * KycState's string fields against enum names and return false for a null state or an empty value.
 * showOnBoardingNextFlow checks the verification steps in a fixed order and opens the first one
 * that is not done. startOnBoardingScreens picks between the onboarding pages and the status
 * screen. The 2FA, bank verification and status screens receive their extras through
 * addExtrasToIntent.
 */
package nl.brisabex.android.chat.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.chat.payment.kyc.BankVerificationActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnBoardingStatusActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnBoardingUploadId;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingEntryPoint;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MerchantAccountState;
import com.evtetec.android.core.eventbus.FinishOverlayEvent;
import nl.brisabex.android.event.app.chat.payment.StartMakePaymentRequestEvent;
import nl.brisabex.android.features.homepage.SpringboardActivity;
import nl.brisabex.android.twofactor.TwoFactorVerificationEnterPhone;
import com.evtetec.android.core.utils.Utils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class PaymentStateFlowController {
    /**
     * MY_KYC_STATE and FROM_NOTIFICATION are the extra keys written by addExtrasToIntent.
     */
    public static final String MY_KYC_STATE = "MyKycState";
    public static final String FROM_NOTIFICATION = "fromNotification";
    public static final String BANK_VERIFICATION_REDIRECT = "bankVerificationRedirect";
    public static final String ON_BOARDING = "onboarding";
    public static final String KYC = "kyc";
    public static final String TWO_FACTOR_VERIFICATION = "2fa";
    public static final String BANK_VERIFICATION = "bank-verification";

    /**
     * The isBankRedirect flag is stored under the FROM_NOTIFICATION key, and the conversation id
     * goes under a literal key that may hold null. Every call shown here passes false.
     */
    public static void addExtrasToIntent(final Intent intent, final KycState myKycState, final String conversationId, boolean isBankRedirect) {
        intent.putExtra(MY_KYC_STATE, myKycState);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra(FROM_NOTIFICATION, isBankRedirect);
    }

    private Intent getBankVerificationStartIntent(final FragmentActivity fragmentActivity) {
        return new Intent(fragmentActivity, BankVerificationActivity.class);
    }

    private Intent getOnBoardingStatusActivityIntent(final Context context) {
        return new Intent(context, PaymentOnBoardingStatusActivity.class);
    }

    private Intent getTwoFactorVerificationStartIntent(final FragmentActivity fragmentActivity) {
        return new Intent(fragmentActivity, TwoFactorVerificationEnterPhone.class);
    }

    /**
     * Bank account states are held as strings, so each check compares them with the enum's name().
     * A null state or an empty value yields false.
     */
    public static boolean isBankAccountDisapproved(@Nullable KycState kycState) {
        return kycState != null && Utils.isNotEmpty(kycState.getBankAccountState())
                && kycState.getBankAccountState().equals(KycState.BankAccountState.DISAPPROVED.name());
    }

    /**
     * CREATED, PENDING and APPROVED all count, so DISAPPROVED, any other value or no value gives
     * false.
     */
    public static boolean isBankAccountStateCreated(@Nullable KycState kycState) {
        return kycState != null && Utils.isNotEmpty(kycState.getBankAccountState())
                && (kycState.getBankAccountState().equals(KycState.BankAccountState.CREATED.name())
                    || kycState.getBankAccountState().equals(KycState.BankAccountState.PENDING.name())
                    || kycState.getBankAccountState().equals(KycState.BankAccountState.APPROVED.name()));
    }

    /**
     * Unlike isBankAccountStateCreated, this leaves out CREATED. An account that is only created
     * therefore still sends the user into bank verification in showOnBoardingNextFlow.
     */
    public static boolean isBankVerificationStepsCompletedByUser(@Nullable KycState kycState) {
        return kycState != null && Utils.isNotEmpty(kycState.getBankAccountState())
                && (kycState.getBankAccountState().equals(KycState.BankAccountState.APPROVED.name())
                    || kycState.getBankAccountState().equals(KycState.BankAccountState.PENDING.name()));
    }

    /**
     * Reads getContactVerificationState, not the getMyContactVerificationState used by
     * isMyContactStateUnverified.
     */
    public static boolean isContactStateVerified(@Nullable KycState kycState) {
        return kycState != null && Utils.isNotEmpty(kycState.getContactVerificationState())
                && kycState.getContactVerificationState().equals(KycState.ContactState.VERIFIED.name());
    }

    /**
     * Defaults to false until setInEscrowOnBoardingShown has stored true.
     */
    public static boolean isEscrowOnBoardingShown(Context context) {
        final SharedPreferences isOnBoardingShown = PreferenceManager.getDefaultSharedPreferences(context);
        final String key = context.getString(R.string.keyEscrowOnBoardingShown);
        return isOnBoardingShown.getBoolean(key, false);
    }

    /**
     * Needs 2FA verified and the bank account PENDING or APPROVED; a null state gives false.
     */
    public static boolean isKycCompleted(@Nullable KycState kycState) {
        return isTwoFactorVerificationCompleted(kycState) && isBankVerificationStepsCompletedByUser(kycState);
    }

    /**
     * This is not the negation of isKycCompleted. With 2FA verified but no bank account state,
     * neither this nor isKycCompleted is true, while a null state makes this true.
     */
    private boolean isKycNotStarted(KycState kycState) {
        return !isTwoFactorVerificationCompleted(kycState) && !isBankVerificationStepsCompletedByUser(kycState);
    }

    public static boolean isMerchantAccountCreated(@Nullable KycState kycState) {
        return kycState != null && Utils.isNotEmpty(kycState.getMerchantState())
                && kycState.getMerchantState().equals(MerchantAccountState.CREATED.name());
    }

    /**
     * Any of the three states stops showOnBoardingNextFlow, which then shows the not-allowed
     * dialog instead of a verification step.
     */
    public static boolean isMerchantAccountSuspendedOrBlockedOrTerminated(@Nullable KycState kycState) {
        return kycState != null && Utils.isNotEmpty(kycState.getMerchantState()) &&
                (kycState.getMerchantState().equals(MerchantAccountState.SUSPENDED.name())
                        || kycState.getMerchantState().equals(MerchantAccountState.BLOCKED.name()) ||
                        kycState.getMerchantState().equals(MerchantAccountState.TERMINATED.name()));
    }

    public static boolean isMyContactStateUnverified(@Nullable KycState kycState) {
        return kycState != null && Utils.isNotEmpty(kycState.getMyContactVerificationState())
                && kycState.getMyContactVerificationState().equals(KycState.ContactState.UNVERIFIED.name());
    }

    /**
     * True only when the onboarding timestamp was never stored and KYC is not complete.
     */
    private boolean isOnBoardingNotShownAndKycNotCompleted(Context context, KycState kycState) {
        return !isOnBoardingShown(context) && !isKycCompleted(kycState);
    }

    /**
     * "Shown" means a nonzero timestamp under the key written by setIsOnBoardingShown; the default
     * of 0 means never shown.
     */
    private static boolean isOnBoardingShown(Context context) {
        final SharedPreferences isOnBoardingShown = PreferenceManager.getDefaultSharedPreferences(context);
        final String key = context.getString(R.string.keyLastKycOnBoardingNotificationTimeStamp);
        return 0 != isOnBoardingShown.getLong(key, 0);
    }

    public static boolean isTwoFactorVerificationCompleted(@Nullable KycState kycState) {
        return kycState != null && Utils.isNotEmpty(kycState.getTwoFactorVerificationState())
                && kycState.getTwoFactorVerificationState().equals(KycState.TwoFactorVerificationState.VERIFIED.name());
    }

    public static void openSpringBoardWhenOnBoardingClosed(FragmentActivity fragmentActivity) {
        final Intent intent = new Intent(fragmentActivity, SpringboardActivity.class);
        // CLEAR_TOP together with SINGLE_TOP drops the activities above an existing springboard
        // and reuses that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(FROM_NOTIFICATION, true);
        fragmentActivity.startActivity(intent);
    }

    /**
     * apply() writes in the background but updates the in-memory preferences at once, so
     * isEscrowOnBoardingShown sees true right away.
     */
    public static void setInEscrowOnBoardingShown(final Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.keyEscrowOnBoardingShown), true)
                .apply();
    }

    /**
     * Stores the current time, which is nonzero, so isOnBoardingShown returns true from then on.
     */
    public static void setIsOnBoardingShown(final Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(context.getString(R.string.keyLastKycOnBoardingNotificationTimeStamp), System.currentTimeMillis())
                .apply();
    }

    private void startBankVerificationFlow(final FragmentActivity fragmentActivity, final KycState myKycState, final String conversationId) {
        Intent bankVerification = getBankVerificationStartIntent(fragmentActivity);
        addExtrasToIntent(bankVerification, myKycState, conversationId, false);
        fragmentActivity.startActivity(bankVerification);
    }

    private void startNextFlow(FragmentActivity fragmentActivity, boolean isFromPaymentButton, String conversationId) {
        // isFromPaymentButton is true when a conversation id was given. Posting the event as
        // sticky keeps it for subscribers that register after it was posted.
        if (isFromPaymentButton) {
            EventBus.getDefault().postSticky(new StartMakePaymentRequestEvent(conversationId));
        } else {
            // MpApplication's lastResumedActivity must be non-null here, since its class name is
            // read for the FinishOverlayEvent.
            fragmentActivity.finish();
            EventBus.getDefault().postSticky(
                    new FinishOverlayEvent(MpApplication.getInstance()
                            .lastResumedActivity.getClass().getName())
            );
        }
    }

    private void startTwoFactorVerification(final FragmentActivity fragmentActivity, final KycState myKycState, final String conversationId) {
        Intent twoFactorVerification = getTwoFactorVerificationStartIntent(fragmentActivity);
        addExtrasToIntent(twoFactorVerification, myKycState, conversationId, false);
        fragmentActivity.startActivity(twoFactorVerification);
    }

    private void startUploadContactIdActivity(FragmentActivity fragmentActivity, KycState myKycState) {
        Intent intent = new Intent(fragmentActivity, PaymentOnBoardingUploadId.class);
        // Reads contactVerification.redirectUrl directly, so the state and its contactVerification
        // must be non-null. showOnBoardingNextFlow only calls this after
        // isMyContactStateUnverified returned true, which already rules out a null state.
        intent.putExtra("UploadIdUrl", myKycState.contactVerification.redirectUrl);
        fragmentActivity.startActivity(intent);
    }

    public void showBankAccountNotAllowedDialog(final FragmentActivity fragmentActivity) {
        CharSequence title = fragmentActivity.getText(R.string.suspendedOrBlockedPaymentAccountTitle);
        CharSequence message = fragmentActivity.getText(R.string.suspendedOrBlockedPaymentAccountMessage);
        final int positiveButton = R.string.okUnderstood;

        BankAccountNotAllowedDialog.showWithMessage(title, message, positiveButton, fragmentActivity, null, null);
        // The block is also tracked as a payments analytics event with an empty label.
        MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ACCOUNT_BLOCK_OR_SUSPENDED.getValue(), "");
    }

    /**
     * A blocked, suspended or terminated merchant account stops the flow with a dialog. Otherwise
     * the first unfinished step opens, in the order 2FA, bank verification, contact ID upload, and
     * startNextFlow runs only when all are done. A null state fails every check and so starts 2FA.
     */
    public void showOnBoardingNextFlow(final KycState myKycState, final FragmentActivity fragmentActivity, final @Nullable String conversationId) {
        if (isMerchantAccountSuspendedOrBlockedOrTerminated(myKycState)) {
            showBankAccountNotAllowedDialog(fragmentActivity);
        } else{
            // A non-empty conversation id marks an entry from the payment button and decides what
            // startNextFlow does at the end.
            final boolean isFromPaymentButton = Utils.isNotEmpty(conversationId);
            if (!isTwoFactorVerificationCompleted(myKycState)) {
                // Do 2FA
                startTwoFactorVerification(fragmentActivity, myKycState, conversationId);
            } else if (!isBankVerificationStepsCompletedByUser(myKycState)) {
                // Do bank account verification
                startBankVerificationFlow(fragmentActivity, myKycState, conversationId);
            } else if (isMyContactStateUnverified(myKycState)) {
                // Do contact verification
                startUploadContactIdActivity(fragmentActivity, myKycState);
            } else {
                startNextFlow(fragmentActivity, isFromPaymentButton, conversationId);
            }
        }
    }

    public void startOnBoarding(final Context context, final KycState myKycState, final String conversationId) {
        // The onboarding flow opens the explanation pages, then the verification steps, and goes back to the conversation.
        PaymentOnboardingContextActivity.startOnboarding(context, Utils.isNotEmpty(conversationId)
                ? new PaymentOnboardingEntryPoint.Conversation(conversationId) : PaymentOnboardingEntryPoint.Default.INSTANCE, myKycState);
    }

    public void startOnBoardingScreens(final Context context, final KycState myKycState, final String conversationId) {
        // Onboarding opens when it was never shown and KYC is incomplete, or when neither step is
        // done. For example, a user who saw it before and finished 2FA but not bank verification
        // gets the status screen.
        if (isOnBoardingNotShownAndKycNotCompleted(context, myKycState) || isKycNotStarted(myKycState)) {
            startOnBoarding(context, myKycState, conversationId);
        } else {
            startOnBoardingStatusActivity(context, myKycState, conversationId);
        }
    }

    public void startOnBoardingStatusActivity(final Context context, final KycState myKycState, final String conversationId) {
        Intent onboardingStatus = getOnBoardingStatusActivityIntent(context);
        addExtrasToIntent(onboardingStatus, myKycState, conversationId, false);
        context.startActivity(onboardingStatus);
    }

    /**
     * Overload for a raw merchant state string with the same three matches. A bare null argument
     * would be ambiguous between the two overloads and needs a cast.
     */
    public static boolean isMerchantAccountSuspendedOrBlockedOrTerminated(@Nullable String merchantAccountState) {
        return merchantAccountState != null && (merchantAccountState.equals(MerchantAccountState.SUSPENDED.name()) ||
                merchantAccountState.equals(MerchantAccountState.BLOCKED.name()) ||
                merchantAccountState.equals(MerchantAccountState.TERMINATED.name()));
    }

    public enum PaymentStateScreen {
        TWO_FACTOR_VERIFICATION,
        TWO_FACTOR_VERIFICATION_SUCCESS,
        BANK_VERIFICATION,
        ON_BOARDING_START,
        ON_BOARDING_LAST_STEP,
        BANK_VERIFICATION_REDIRECT,
        MAKE_PAYMENT_REQUEST,
        MAKE_PAYMENT_REQUEST_FROM_MESSAGE_ACTION,
        MAKE_PAYMENT_REQUEST_WITH_ESCROW_ON,
        SETTING,
    }
}
