/*
 * Runs the payment onboarding pager: three introductory pages followed by a final page. It starts
 * a KYC fetch on first creation, and the result is written back into the activity's own intent, so
 * the last page's next button continues the flow with the freshest state available. Every close
 * path tracks a cancel event, and page changes track the page position. A failed fetch shows an
 * error and closes the pager.
 */
package nl.brisabex.android.chat.payment.onboarding;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import com.evtetec.android.core.datamodel.KycState;
import nl.brisabex.android.event.chat.payment.MyKycStateReceivedEvent;
import nl.brisabex.android.onboarding.OnBoardingBaseFragment;
import nl.brisabex.android.onboarding.OnBoardingViewerActivity;
import nl.brisabex.android.utils.MultiScreenHelper;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class PaymentOnBoardingViewerActivity extends OnBoardingViewerActivity {
    private String getConversationIdFromIntent() {
        return getIntent().getStringExtra("conversationId");
    }

    private KycState getMyKycStateFromIntent() {
        return (KycState) getIntent().getSerializableExtra("MyKycState");
    }

    @Override
    protected void closeFromBackPress() {
        MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_CANCEL.getValue(), "");
        openSpringBoardIfOpenedFromNotification();
        super.closeFromBackPress();
    }

    @Override
    protected void closeSelf() {
        MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_CANCEL.getValue(), "");
        // closeSelf repeats the spring-board check inline, so both close paths open it when the
        // activity was launched from a notification.
        if (getIntent().getBooleanExtra("fromNotification", false)) {
            PaymentStateFlowController.openSpringBoardWhenOnBoardingClosed(this);
        }
        super.closeSelf();
    }

    @Override
    protected List<OnBoardingBaseFragment> getOnBoardingFragmentList() {
        // Four pages in total: the three PaymentOnBoardingStartingStep instances take their
        // content from their positions 0, 1 and 2, and the fourth is the last step.
        List<OnBoardingBaseFragment> list = new ArrayList<>();
        list.add(new PaymentOnBoardingStartingStep());
        list.add(new PaymentOnBoardingStartingStep());
        list.add(new PaymentOnBoardingStartingStep());
        list.add(new PaymentOnBoardingLastStep());
        return list;
    }

    @Override
    protected void handlePageSelected(int position) {
        super.handlePageSelected(position);
        // The position is appended to the event name, so selecting the third page sends the
        // P2P_ONBOARDING_STEP_ value followed by "2".
        MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_STEP_.getValue() + position, "");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Fetches only on first creation. 0 is View.VISIBLE, so the progress bar shows until
            // the event handler hides it.
            ApiProvider.getInstance().getMergedApi().getMyKycState(null, null, null);
            MultiScreenHelper.changeVisibility(this.progressBar, 0);
            MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_START.getValue(), "");
        }
    }

    public void onEventMainThread(MyKycStateReceivedEvent event) {
        // 8 is View.GONE, and -1 below is Snackbar.LENGTH_SHORT.
        MultiScreenHelper.changeVisibility(this.progressBar, 8);
        if (event.hasError()) {
            Snackbar.make(findViewById(R.id.moveNext), getString(R.string.errorRetryLater), -1).show();
            finish();
        } else {
            // Overwriting the intent extra makes onNextButtonClickedInLastPage read the fetched
            // state. If no event arrives, the state from the launching intent, possibly null, is
            // used instead.
            getIntent().putExtra("MyKycState", event.getMyKycState());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onNextButtonClickedInLastPage() {
        // The state may be null if neither the launching intent nor a fetch supplied one, and it
        // is passed on to showOnBoardingNextFlow as is.
        KycState state = getMyKycStateFromIntent();
        new PaymentStateFlowController().showOnBoardingNextFlow(state, this, getConversationIdFromIntent());
        MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_START_VERIFICATION.getValue(), "");
        finish();
    }
}
