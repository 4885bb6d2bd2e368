/*
 * Shows the payment onboarding status with a complete or incomplete marker for the two-factor,
 * bank and contact verification steps, and an activate button that continues the flow. The KYC
 * state comes from the intent's "MyKycState" extra, and saved state overrides it. On first
 * creation a fresh fetch starts, and its result arrives as a sticky MyKycStateReceivedEvent that
 * re-renders the markers, or closes the screen on error. isRequestInProgress makes activate ignore
 * clicks until that result lands. shouldUploadIdInNextStep, set while rendering, chooses between
 * the upload-ID screen and the shared onboarding flow. Events are received only between onResume
 * and onPause.
 */
package nl.brisabex.android.chat.payment.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import com.evtetec.android.core.datamodel.KycState;
import nl.brisabex.android.event.chat.payment.MyKycStateReceivedEvent;
import nl.brisabex.android.fragment.MpAppCompatActivity;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import nl.brisabex.android.utils.MultiScreenHelper;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class PaymentOnBoardingStatusActivity extends MpAppCompatActivity {
    /**
     * Bundle keys for the in-progress flag and the KYC state, written in onSaveInstanceState and
     * read back in onCreate.
     */
    private static final String IS_GET_KYC_IN_PROGRESS = "IsGetKycRequestInProgress";
    private static final String MY_KYC_STATE = "MyKycState";
    /**
     * True from the start of the fetch in onCreate until the event handler runs. It is carried
     * across recreation so a pending fetch still blocks activate.
     */
    private boolean isRequestInProgress;
    private KycState myKycState;
    private ButteryProgressBar progressBar;
    private boolean shouldUploadIdInNextStep;

    private void openSpringBoardIfOpenedFromNotification() {
        if (getIntent().getBooleanExtra("fromNotification", false)) {
            PaymentStateFlowController.openSpringBoardWhenOnBoardingClosed(this);
        }
    }

    /**
     * Step two's marker pair follows isBankVerificationStepsCompletedByUser for the current state,
     * switching between the complete and incomplete indicator.
     */
    private void setBankVerificationStatus() {
        // Exactly one of each complete/incomplete indicator pair is visible.
        if (PaymentStateFlowController.isBankVerificationStepsCompletedByUser(this.myKycState)) {
            findViewById(R.id.completeIndicator2).setVisibility(View.VISIBLE);
            findViewById(R.id.inCompleteIndicator2).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.completeIndicator2).setVisibility(View.GONE);
        findViewById(R.id.inCompleteIndicator2).setVisibility(View.VISIBLE);
    }

    /**
     * The contact step is hidden when the state, its contactVerification or that object's state is
     * missing or empty, or when the state is NOT_NEEDED_VERIFICATION. In those cases the step-3
     * indicators are not touched.
     */
    private void setContactVerificationStatus() {
        View onboardingStep3ExplanationView = findViewById(R.id.onboardingStep3ExplanationView);
        // Reset first so a true value from an earlier state cannot survive a hidden or verified
        // contact step.
        this.shouldUploadIdInNextStep = false;
        KycState kycState = this.myKycState;
        if (kycState == null || kycState.contactVerification == null || TextUtils.isEmpty(this.myKycState.contactVerification.state) || KycState.ContactState.NOT_NEEDED_VERIFICATION.name().equals(this.myKycState.contactVerification.state)) {
            onboardingStep3ExplanationView.setVisibility(View.GONE);
            return;
        }
        onboardingStep3ExplanationView.setVisibility(View.VISIBLE);
        if (PaymentStateFlowController.isMyContactStateUnverified(this.myKycState)) {
            findViewById(R.id.completeIndicator3).setVisibility(View.GONE);
            findViewById(R.id.inCompleteIndicator3).setVisibility(View.VISIBLE);
            if (PaymentStateFlowController.isKycCompleted(this.myKycState)) {
                // Only an unverified contact combined with completed KYC sends activate to the
                // upload-ID screen. The flag is recomputed on every status update.
                this.shouldUploadIdInNextStep = true;
                return;
            }
            return;
        }
        // The contact step is visible and not unverified, so it is shown as complete.
        findViewById(R.id.completeIndicator3).setVisibility(View.VISIBLE);
        findViewById(R.id.inCompleteIndicator3).setVisibility(View.GONE);
    }

    private void setMoveToNext() {
        ((TextView) findViewById(R.id.moveNext)).setText(R.string.activate);
        findViewById(R.id.moveNext).setOnClickListener(v -> {
            // Clicks are dropped while the KYC fetch is pending, so the next screen is never
            // chosen from a state about to be replaced.
            if (!this.isRequestInProgress) {
                openSpringBoardIfOpenedFromNotification();
                // The flag is only set after myKycState and its contactVerification passed the
                // null checks above, and it is recomputed whenever myKycState changes. An empty
                // redirect URL still falls back to the general flow.
                if (this.shouldUploadIdInNextStep && !TextUtils.isEmpty(this.myKycState.contactVerification.redirectUrl)) {
                    Intent onBoardingUploadIdIntent = new Intent(this, PaymentOnBoardingUploadId.class);
                    onBoardingUploadIdIntent.putExtra("UploadIdUrl", this.myKycState.contactVerification.redirectUrl);
                    startActivity(onBoardingUploadIdIntent);
                } else {
                    // The conversation id is passed through unchanged from this activity's own
                    // intent.
                    new PaymentStateFlowController().showOnBoardingNextFlow(this.myKycState, this, getIntent().getStringExtra("conversationId"));
                }
                MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_STATUS_ACTIVATE.getValue(), "");
                // Both branches finish this screen, so returning from the next screen does not
                // show this status again.
                finish();
            }
        });
    }

    private void setOnBoardingTitle() {
        View stepThreeView = findViewById(R.id.onboardingStep3ExplanationView);
        TextView textView = (TextView) findViewById(R.id.onBoardingDescriptionLine1);
        // Relies on setContactVerificationStatus having already run. For example, a contact state
        // that needs verification leaves step three visible and gives "3"; NOT_NEEDED_VERIFICATION
        // hides it and gives "2".
        if (stepThreeView.getVisibility() == View.VISIBLE) {
            textView.setText(getString(R.string.paymentOnBoardingLastStepTitle, "3"));
        } else {
            textView.setText(getString(R.string.paymentOnBoardingLastStepTitle, "2"));
        }
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Without a toolbar in the layout, no action bar is installed and there is no close
        // button; only back press leaves the screen.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.newFeature));
            toolbar.setNavigationIcon(R.drawable.close_navy);
            // The close button repeats the back-press path: it opens the spring board if launched
            // from a notification, tracks a cancel and finishes.
            toolbar.setNavigationOnClickListener(v -> {
                if (getIntent().getBooleanExtra("fromNotification", false)) {
                    PaymentStateFlowController.openSpringBoardWhenOnBoardingClosed(this);
                }
                MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_STATUS_CANCEL.getValue(), "");
                finish();
            });
        }
    }

    /**
     * Step one's markers follow isTwoFactorVerificationCompleted the same way the bank step does.
     */
    private void setTwoFactorVerificationStatus() {
        if (PaymentStateFlowController.isTwoFactorVerificationCompleted(this.myKycState)) {
            findViewById(R.id.completeIndicator1).setVisibility(View.VISIBLE);
            findViewById(R.id.inCompleteIndicator1).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.completeIndicator1).setVisibility(View.GONE);
        findViewById(R.id.inCompleteIndicator1).setVisibility(View.VISIBLE);
    }

    private void setVerificationStatus() {
        setTwoFactorVerificationStatus();
        setBankVerificationStatus();
        setContactVerificationStatus();
        // Must stay after setContactVerificationStatus, because the title reads the step-three
        // visibility that call sets.
        setOnBoardingTitle();
    }

    @Override
    public void onBackPressed() {
        openSpringBoardIfOpenedFromNotification();
        MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_STATUS_CANCEL.getValue(), "");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_status);
        // The numbered badges are hidden and the progress containers shown for all three steps, so
        // the indicators set below are what the user sees.
        findViewById(R.id.statusNumber1).setVisibility(View.GONE);
        findViewById(R.id.statusNumber2).setVisibility(View.GONE);
        findViewById(R.id.statusNumber3).setVisibility(View.GONE);
        findViewById(R.id.statusProgressContainer1).setVisibility(View.VISIBLE);
        findViewById(R.id.statusProgressContainer2).setVisibility(View.VISIBLE);
        findViewById(R.id.statusProgressContainer3).setVisibility(View.VISIBLE);
        this.progressBar = (ButteryProgressBar) findViewById(R.id.progressBar);
        this.myKycState = (KycState) getIntent().getSerializableExtra("MyKycState");
        // Saved state wins over the intent extra, because it may hold a newer state taken from an
        // earlier event.
        if (savedInstanceState != null && savedInstanceState.containsKey(MY_KYC_STATE)) {
            this.myKycState = (KycState) savedInstanceState.getSerializable(MY_KYC_STATE);
        }
        // Rendering happens right away from the possibly stale state. The fetched state re-renders
        // the same views when the event arrives.
        setVerificationStatus();
        setMoveToNext();
        setToolbar();
        // Only a first creation starts a fetch. A recreation just restores the flag, and a result
        // posted meanwhile is picked up as a sticky event when onResume registers.
        if (savedInstanceState == null) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_STATUS_START.getValue(), "");
            this.isRequestInProgress = true;
            ApiProvider.getInstance().getMergedApi().getMyKycState(null, null, null);
            MultiScreenHelper.changeVisibility(this.progressBar, View.VISIBLE);
            return;
        }
        this.isRequestInProgress = savedInstanceState.getBoolean(IS_GET_KYC_IN_PROGRESS);
    }

    /**
     * Called on the main thread by the event bus for every MyKycStateReceivedEvent while this
     * activity is registered.
     */
    public void onEventMainThread(MyKycStateReceivedEvent event) {
        this.isRequestInProgress = false;
        MultiScreenHelper.changeVisibility(this.progressBar, View.GONE);
        // On error the screen closes.
        if (event.hasError()) {
            Snackbar.make(findViewById(R.id.moveNext), getString(R.string.errorRetryLater), Snackbar.LENGTH_SHORT).show();
            finish();
        } else if (event.myKycState != null) {
            this.myKycState = event.getMyKycState();
            setVerificationStatus();
        }
        // Removing the sticky event stops it from being delivered again on the next
        // registerSticky, for example after a rotation.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After this no events are delivered, and a result that arrives while paused waits as a
        // sticky event until onResume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard avoids registering the same subscriber twice, which the event bus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_GET_KYC_IN_PROGRESS, this.isRequestInProgress);
        outState.putSerializable(MY_KYC_STATE, this.myKycState);
    }
}
