/*
 * Shows the bank-verification-failed screen inside its host activity. Its "try again" view and two
 * close views each get click handlers. Both close actions finish the host activity. "Try again"
 * picks a RetryDelegate from the host intent's "fromSettings" extra. The settings delegate opens
 * the bank-account update flow and finishes; the other returns to payment onboarding.
 */
package nl.brisabex.android.chat.payment.kyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity;

public class BankVerificationFailedRedirectFragment extends Fragment {
    static final String TAG = "BankVerificationFailedRedirectFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.obp_bank_verification_failed_redirect, container, false);
        view.findViewById(R.id.tryAgain).setOnClickListener(v -> onTryAgainButtonClick());
        // The "try again later" text and the cancel action both simply close the screen.
        view.findViewById(R.id.tryAgainLaterText).setOnClickListener(v -> closeRedirect());
        view.findViewById(R.id.cancelAction).setOnClickListener(v -> closeRedirect());
        return view;
    }

    private void onTryAgainButtonClick() {
        // A new delegate is built on every click from the host's current intent.
        getRetryDelegate().retry();
    }

    private void closeRedirect() {
        finishSelf();
    }

    private void finishSelf() {
        // getActivity is null once the fragment is detached; in that case nothing is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private RetryDelegate getRetryDelegate() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity activity = requireActivity();
        Intent intent = activity.getIntent();
        // If the extra is missing it defaults to false, which selects the onboarding retry path.
        boolean fromSettings = intent.getBooleanExtra("fromSettings", false);
        return fromSettings ? new RetryDelegateSettingsImpl(activity) : new RetryDelegateImpl(activity);
    }

    public abstract static class RetryDelegate {
        /**
         * The host activity given at construction; subclasses start activities and finish through
         * it.
         */
        protected FragmentActivity activity;

        public RetryDelegate(FragmentActivity activity) {
            this.activity = activity;
        }

        public abstract void retry();
    }

    public static class RetryDelegateSettingsImpl extends RetryDelegate {
        public RetryDelegateSettingsImpl(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public void retry() {
            activity.startActivity(BankVerificationActivity.updateBankAccountFromSettingsIntent(activity));
            // Finishing after starting the update flow removes the failed screen from the back
            // stack.
            activity.finish();
        }
    }

    public static class RetryDelegateImpl extends RetryDelegate {
        public RetryDelegateImpl(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public void retry() {
            // This path does not finish the activity here.
            PaymentOnboardingContextActivity.retry(activity);
        }
    }
}
