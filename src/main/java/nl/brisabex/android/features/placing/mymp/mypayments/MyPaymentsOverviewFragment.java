/*
 * Shows the user's payment overview on a my-mp screen. It asks the merged API for the overview on
 * refresh and gets the result back as a sticky EventBus event handled on the main thread. Each
 * successful result replaces the held overview, is pushed into a lazily created adapter that fills
 * the views, and decides whether a help banner is shown. The banner state is picked from the KYC
 * state in a fixed priority and drives both the banner text and what a tap does. The overview and
 * the in-flight flag go into the saved instance state, so a recreated view restores them instead
 * of fetching again.
 */
package nl.brisabex.android.features.placing.mymp.mypayments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.datamodel.MerchantAccountState;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.BrowserUtils;
import com.evtetec.android.core.utils.payment.KycUtil;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingEntryPoint;
import nl.brisabex.android.datamodel.chat.payment.MyPaymentOverview;
import nl.brisabex.android.event.chat.payment.MyPaymentOverviewEvent;
import nl.brisabex.android.event.chat.payment.ResubscribeToPaymentsEvent;
import nl.brisabex.android.features.placing.mymp.core.MyMpBaseFragment;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class MyPaymentsOverviewFragment extends MyMpBaseFragment implements MyPaymentsOverviewAdapter.PaymentOverviewRequestListener {

    /**
     * Bundle keys written in onSaveInstanceState and read back in onViewCreated; both sides must
     * use the same keys.
     */
    static final String MY_PAYMENT_OVERVIEW = "MyPaymentOverview";
    static final String IS_PAYMENT_OVERVIEW_REQUEST_ONGOING = "IsPaymentOverviewRequestOngoing";

    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    private MyPaymentsOverviewAdapter adapter;
    private MyPaymentOverview myPaymentOverview;
    /**
     * Set when refresh sends the API request and cleared when the overview event arrives; the
     * adapter reads it through the listener interface.
     */
    private boolean isPaymentOverviewRequestOngoing;
    /**
     * Null until showHelpInfoIfNeeded picks a state; switching on a null enum throws
     * NullPointerException, so the click handler and setPaymentHelpViews rely on that having run
     * first.
     */
    private PaymentHelpState paymentHelpState;

    /**
     * True only when there is at least one payment and the KYC state is not completed; no payments
     * means no incomplete-KYC banner.
     */
    private boolean hasPaymentsWithIncompleteKyc() {
        return getMyPaymentOverview().hasPayments() && !KycUtil.isKycCompleted(getMyPaymentOverview().getMyKycState());
    }

    private boolean isContactStateVerificationNeeded() {
        return KycUtil.isMyContactStateUnverified(getMyPaymentOverview().getMyKycState());
    }

    private boolean isKycAccountValid() {
        return !KycUtil.isMerchantAccountSuspendedOrBlocked(getMyPaymentOverview().getMyKycState());
    }

    private boolean isUnsubscribedFromPayments() {
        // Guards against a missing KYC state, then compares the merchantState string with the
        // TERMINATED enum name.
        return getMyPaymentOverview().getMyKycState() != null && MerchantAccountState.TERMINATED.name().equals(getMyPaymentOverview().getMyKycState().merchantState);
    }

    /**
     * Built on first use with whatever overview is held at that moment; later overviews reach it
     * through setMyPaymentOverview in updateView.
     */
    public MyPaymentsOverviewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MyPaymentsOverviewAdapter(getContext(), getMyPaymentOverview(), this, analyticsTracker);
        }
        return adapter;
    }

    /**
     * Never returns null: an empty overview stands in until an event or the restored bundle
     * supplies one, which also covers a null read from the bundle.
     */
    public MyPaymentOverview getMyPaymentOverview() {
        if (myPaymentOverview == null) {
            myPaymentOverview = new MyPaymentOverview();
        }
        return myPaymentOverview;
    }

    /**
     * The lambda reads the activity and KYC state when start() is called, not when the starter is
     * created.
     */
    public OnboardingStarter getOnboardingStarter() {
        return () -> PaymentOnboardingContextActivity.startOnboarding(
                getPaymentOverviewActivity(),
                PaymentOnboardingEntryPoint.MyMp.INSTANCE,
                getMyPaymentOverview().getMyKycState()
        );
    }

    public PaymentHelpState getPaymentHelpState() {
        return paymentHelpState;
    }

    @NonNull
    public FragmentActivity getPaymentOverviewActivity() {
        return requireActivity();
    }

    public void handlePaymentHelpInfoClick() {
        // Unverified contact opens the verification URL only when it is non-empty; unsubscribed
        // asks the API to move the merchant account back to CREATED, with the outcome arriving as
        // ResubscribeToPaymentsEvent; incomplete KYC tracks the click and then starts onboarding.
        switch (getPaymentHelpState()) {
            case TG_UNVERIFIED_CONTACT_STATE:
                if (!TextUtils.isEmpty(getMyPaymentOverview().getMyKycState().getMyContactVerificationUrl())) {
                    BrowserUtils.openUrlInBrowser(getMyPaymentOverview().getMyKycState().getMyContactVerificationUrl());
                }
                break;
            case TG_UNSUBSCRIBED:
                ApiProvider.getInstance().getMergedApi().updateMerchantAccountState(MerchantAccountState.CREATED);
                break;
            case TG_INCOMPLETE_KYC:
                trackPaymentOnBoardingClick();
                getOnboardingStarter().start();
                break;
        }
    }

    @Override
    public boolean isPaymentOverviewRequestOngoing() {
        return isPaymentOverviewRequestOngoing;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.payments_overview, container, false);
    }

    public void onEventMainThread(MyPaymentOverviewEvent myPaymentOverviewEvent) {
        // Cleared before the error check so both outcomes stop the flag and the pull-to-refresh
        // spinner.
        isPaymentOverviewRequestOngoing = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (myPaymentOverviewEvent.hasError()) {
            Snackbar.make(findViewById(R.id.paymentEmptyStateView),
                    getString(com.evtetec.android.core.appresources.R.string.errorRetryLater),
                    Snackbar.LENGTH_SHORT).show();
        } else {
            // Only a successful event replaces the overview; on error the previous overview stays
            // and updateView redraws it unchanged.
            myPaymentOverview = myPaymentOverviewEvent.getMyPaymentOverview();
            showHelpInfoIfNeeded(getView());
        }
        updateView();
        // Removing the sticky event keeps a later re-registration from delivering this stale
        // result again.
        EventBus.getDefault().removeStickyEvent(myPaymentOverviewEvent);
    }

    @Override
    public void onSaveInstanceState(@NotNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(MY_PAYMENT_OVERVIEW, getMyPaymentOverview());
        outState.putBoolean(IS_PAYMENT_OVERVIEW_REQUEST_ONGOING, isPaymentOverviewRequestOngoing());
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh creation fetches from the network; a recreation restores the saved overview and
        // flag and re-evaluates the banner without a request.
        if (savedInstanceState == null) {
            refresh();
        } else {
            isPaymentOverviewRequestOngoing = savedInstanceState.getBoolean(IS_PAYMENT_OVERVIEW_REQUEST_ONGOING);
            myPaymentOverview = (MyPaymentOverview) savedInstanceState.getSerializable(MY_PAYMENT_OVERVIEW);
            showHelpInfoIfNeeded(view);
        }
        // Renders right away with the held overview, which is empty until a fetch completes on a
        // fresh start.
        getAdapter().updateView(view.findViewById(R.id.paymentEmptyStateView));
    }

    @Override
    public void refresh() {
        // Logged-out users send no request; instead the banner is hidden and the spinner stopped,
        // since no overview event will arrive to do so.
        if (getHzUserSettings().isUserLoggedIn()) {
            isPaymentOverviewRequestOngoing = true;
            ApiProvider.getInstance().getMergedApi().getMyPaymentOverview();
        } else {
            if (getView() != null) {
                // Same stub-or-inflated lookup as in showHelpInfoIfNeeded.
                View paymentHelpView = getView().findViewById(R.id.paymentOverviewHelp);
                if (paymentHelpView == null) {
                    paymentHelpView = getView().findViewById(R.id.paymentOverviewHelpLayout);
                }
                paymentHelpView.setVisibility(View.GONE);
                if (getRefreshLayout() != null) {
                    getRefreshLayout().setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void refreshInBackground() {
    }

    public void setPaymentHelpState(PaymentHelpState paymentHelpState) {
        this.paymentHelpState = paymentHelpState;
    }

    public void setPaymentHelpViews(View helpInfoView) {
        TextView title = (TextView) helpInfoView.findViewById(R.id.infoTitle);
        TextView explanation = (TextView) helpInfoView.findViewById(R.id.infoExplanation);
        ImageView icon = (ImageView) helpInfoView.findViewById(R.id.infoIcon);
        // Incomplete KYC and unsubscribed share one title, explanation and icon; only the click
        // action in handlePaymentHelpInfoClick tells them apart.
        switch (getPaymentHelpState()) {
            case TG_UNVERIFIED_CONTACT_STATE:
                title.setText(com.evtetec.android.core.appresources.R.string.makeSureToGetPayment);
                explanation.setText(com.evtetec.android.core.appresources.R.string.uploadId);
                icon.setImageResource(com.evtetec.android.core.designsystemtokens.R.drawable.info_white);
                break;
            case TG_INCOMPLETE_KYC:
            case TG_UNSUBSCRIBED:
                title.setText(com.evtetec.android.core.appresources.R.string.makeBuyersPayByIdeal);
                explanation.setText(com.evtetec.android.core.appresources.R.string.activePayByMp);
                icon.setImageResource(com.evtetec.android.core.designsystemtokens.R.drawable.payment_payable);
                break;
        }
    }

    /**
     * A suspended or blocked account never shows the banner, whatever else holds. Example: valid
     * account with an unverified contact state gives true; the same state on a blocked account
     * gives false.
     */
    public boolean shouldShowHelpInfo() {
        return isKycAccountValid() && (isContactStateVerificationNeeded() || hasPaymentsWithIncompleteKyc() || isUnsubscribedFromPayments());
    }

    public void showHelpInfoIfNeeded(final View view) {
        if (view == null) {
            return;
        }

        final boolean shouldShowHelpInfo = shouldShowHelpInfo();

        // The help view is a ViewStub until first inflated; afterwards it is looked up by its layout id
        final View paymentHelpFragment;
        if (view.findViewById(R.id.paymentOverviewHelp) == null) {
            paymentHelpFragment = view.findViewById(R.id.paymentOverviewHelpLayout);
        } else {
            paymentHelpFragment = ((ViewStub) view.findViewById(R.id.paymentOverviewHelp)).inflate();
        }
        // Visibility is set on every call, so a banner shown earlier is hidden again once the
        // conditions stop holding.
        paymentHelpFragment.setVisibility(shouldShowHelpInfo ? View.VISIBLE : View.GONE);

        if (shouldShowHelpInfo) {
            // Priority is unverified contact, then unsubscribed, then incomplete KYC. Example: an
            // unsubscribed account with payments and incomplete KYC gets TG_UNSUBSCRIBED, so a tap
            // resubscribes before onboarding. Because shouldShowHelpInfo is true here, one of
            // these three branches always matches.
            if (KycUtil.isMyContactStateUnverified(getMyPaymentOverview().getMyKycState())) {
                setPaymentHelpState(PaymentHelpState.TG_UNVERIFIED_CONTACT_STATE);
            } else if (isUnsubscribedFromPayments()) {
                setPaymentHelpState(PaymentHelpState.TG_UNSUBSCRIBED);
            } else if (hasPaymentsWithIncompleteKyc()) {
                setPaymentHelpState(PaymentHelpState.TG_INCOMPLETE_KYC);
            }
            setPaymentHelpViews(paymentHelpFragment);
            // The listener is replaced on each call, so it always acts on the state chosen just
            // above.
            paymentHelpFragment.setOnClickListener(view1 -> handlePaymentHelpInfoClick());
        }
    }

    @Override
    public void trackPageView() {
    }

    public void trackPaymentOnBoardingClick() {
        analyticsTracker.sendEvent(
                GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ONBOARDING_FROM_PAYMENT_OVERVIEW_CLICK.getValue(), ""
        );
    }

    @Override
    public void updateView() {
        super.updateView();

        // The held overview may have been replaced since the adapter was created, so it is handed
        // over again before redrawing.
        getAdapter().setMyPaymentOverview(getMyPaymentOverview());
        if (getView() != null) {
            getAdapter().updateView(getView());
        }
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_MY_PAYMENTS;
    }

    public void onEventMainThread(ResubscribeToPaymentsEvent event) {
        // Removed before handling so the result is not delivered twice.
        EventBus.getDefault().removeStickyEvent(event);

        if (event.hasError()) {
            Snackbar.make(findViewById(R.id.paymentEmptyStateView), getString(com.evtetec.android.core.appresources.R.string.errorRetryLater), Snackbar.LENGTH_SHORT).show();
        } else {
            // The local KYC state is set to CREATED without a refetch; that makes
            // isUnsubscribedFromPayments false, so the banner re-evaluation below either switches
            // to incomplete KYC or hides it.
            getMyPaymentOverview().getMyKycState().setMerchantState(MerchantAccountState.CREATED.name());
            showHelpInfoIfNeeded(getView());

            // After resubscribing, incomplete KYC leads straight into onboarding; otherwise a
            // success dialog confirms the resubscription.
            if (hasPaymentsWithIncompleteKyc()) {
                PaymentOnboardingContextActivity.startOnboarding(
                        getPaymentOverviewActivity(),
                        PaymentOnboardingEntryPoint.MyMp.INSTANCE,
                        getMyPaymentOverview().getMyKycState()
                );
            } else {
                InfoDialogFragment.showWithMessage(
                        com.evtetec.android.core.appresources.R.string.settingsBankAccountCongratulationsTitle,
                        com.evtetec.android.core.appresources.R.string.settingsSubscribeBankAccountBackSuccessfully,
                        getPaymentOverviewActivity()
                );
            }
        }
    }

    /**
     * Banner states chosen in showHelpInfoIfNeeded; each selects the banner text and the tap
     * action.
     */
    public enum PaymentHelpState {
        TG_UNSUBSCRIBED,
        TG_INCOMPLETE_KYC,
        TG_UNVERIFIED_CONTACT_STATE

    }
}
