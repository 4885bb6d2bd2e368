/*
 * Shows the bank-verification-success screen and returns a result to its caller. onCreate reads
 * "conversationId" from the intent, wires the move-next button and sets up the toolbar. The close
 * icon, the back press and move-next (when opened from settings) all call done and then finish.
 * done sets RESULT_OK only when a conversation id exists. When not opened from settings, move-next
 * continues onboarding instead.
 */
package nl.brisabex.android.chat.payment.kyc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.activity.MpAppCompatActivity;

import nl.brisabex.android.R;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity;

import org.koin.java.KoinJavaComponent;

public class BankVerificationSuccessRedirectActivity extends MpAppCompatActivity {
    /**
     * Read from the launching intent; it is null when the extra is absent.
     */
    private String conversationId;
    protected Toolbar toolbar;
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obp_bank_verification_success_redirect);
        this.toolbar = findViewById(R.id.toolbar);
        findViewById(R.id.moveNext).setOnClickListener(v -> closeRedirect());
        this.conversationId = getIntent().getStringExtra("conversationId");

        setToolbar();
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_BANK_SUCCESS.getValue(), "");
    }

    public void setToolbar() {
        // Returns early when the layout has no toolbar view or an action bar is already set.
        if (getToolbar() == null || getSupportActionBar() != null) {
            return;
        }
        setSupportActionBar(getToolbar());
        // Not null here, because setSupportActionBar was just called with a non-null toolbar.
        getSupportActionBar().setHomeButtonEnabled(true);
        getToolbar().setNavigationIcon(com.evtetec.android.core.designsystemtokens.R.drawable.close_white);
        getSupportActionBar().setTitle(getString(com.evtetec.android.core.appresources.R.string.bankVerificationSuccessful));
        getToolbar().setNavigationOnClickListener(v -> {
            // The result is set before finish so the caller receives it.
            done(new Intent());
            finish();
        });
    }

    public void closeRedirect() {
        if (getIntent().getBooleanExtra("fromSettings", false)) {
            done(new Intent());
            finish();
        } else {
            // The onboarding path neither sets a result nor finishes this activity here.
            PaymentOnboardingContextActivity.continueOnboarding(this);
        }
    }

    @Override
    public void onBackPressed() {
        // done must run before super.onBackPressed, because the default back handling finishes the
        // activity.
        done(new Intent());
        super.onBackPressed();
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public void done(final Intent data) {
        // isEmpty is true for both null and "", so in that case no result is set and a caller
        // waiting for one gets RESULT_CANCELED.
        if (!TextUtils.isEmpty(getConversationId())) {
            data.putExtra("conversationId", getConversationId());
            // Copies the caller's KycState back only when the launching intent carried one under
            // "MyKycState".
            if (getIntent().getSerializableExtra("MyKycState") != null) {
                data.putExtra("MyKycState", (KycState) getIntent().getSerializableExtra("MyKycState"));
            }
            setResult(RESULT_OK, data);
        }
    }
}
