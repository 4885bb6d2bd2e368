/*
 * Hosts BankVerificationFailedRedirectFragment in an overlay activity with its toolbar hidden, and
 * records a KYC bank-failure analytics event.
 */
package nl.brisabex.android.chat.payment.kyc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.activity.MpFragmentOverlayActivity;
import com.evtetec.android.core.ui.fragment.FragmentCreator;

public class BankVerificationFailedRedirectActivity extends MpFragmentOverlayActivity {
    private final FragmentCreator fragmentCreator = BankVerificationFailedRedirectFragment::new;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing savedInstanceState lets the base class deal with a fragment restored after
        // recreation.
        setContentView(savedInstanceState, fragmentCreator, "BankVerificationFailedRedirectFragment");
        if (getToolbar() != null) {
            getToolbar().setVisibility(View.GONE);
        }
        // Sent on every onCreate, so it fires again if the activity is recreated.
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_BANK_FAIL.getValue(), "");
    }
}
