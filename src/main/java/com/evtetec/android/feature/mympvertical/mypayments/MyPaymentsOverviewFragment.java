/*
 * Hosts the payments overview screen: it fetches the user's MyPaymentOverview, keeps it across
 * recreation and shows a help banner plus an empty-state panel. refresh sends the request and
 * raises isPaymentOverviewRequestOngoing. onEventMainThread(MyPaymentOverviewEvent) clears the
 * flag, stores the result, re-evaluates the banner and calls updateView, which hands the overview
 * to the lazily built adapter. The adapter reads the flag back through
 * PaymentOverviewRequestListener to show loading dots. showHelpInfoIfNeeded sets the banner state
 * before setPaymentHelpViews and the click handler read it.
 */
package com.evtetec.android.feature.mympvertical.mypayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MerchantAccountState;
import com.evtetec.android.core.datamodel.MyPaymentOverview;
import com.evtetec.android.core.eventbus.chat.payment.MyPaymentOverviewEvent;
import com.evtetec.android.core.eventbus.chat.payment.ResubscribeToPaymentsEvent;
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint;
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.feature.mympvertical.core.AbstractRefreshableFragment;

import org.koin.java.KoinJavaComponent;

import unnamed.AnalyticsTracker;
import nl.brisabex.android.apis.ApiProvider;
import unnamed.AppEventBus;
import unnamed.CoreR;
import unnamed.CoreUiR;
import unnamed.DialogProvider;
import unnamed.KycStateChecks;
import unnamed.MyMpVerticalR;
import androidx.annotation.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;
import unnamed.Startable;

public class MyPaymentsOverviewFragment extends AbstractRefreshableFragment implements MyPaymentsOverviewAdapter
    .PaymentOverviewRequestListener {

    /**
     * Bundle keys for the overview and the request flag. They are written in onSaveInstanceState
     * and read back in onViewCreated.
     */
    static final String MY_PAYMENT_OVERVIEW = "MyPaymentOverview"; //NON-NLS
    static final String IS_PAYMENT_OVERVIEW_REQUEST_ONGOING = "IsPaymentOverviewRequestOngoing"; //NON-NLS
    /**
     * Which help banner is showing. It selects both the banner texts in setPaymentHelpViews and
     * the click action in handlePaymentHelpInfoClick.
     */
    public enum PaymentHelpState {
        TG_UNSUBSCRIBED,
        TG_INCOMPLETE_KYC,
        TG_UNVERIFIED_CONTACT_STATE,
    }

    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    private final HzUserSettings userSettings = KoinJavaComponent.get(HzUserSettings.class);
    private final DialogProvider loginOptionsDialogFactory = KoinJavaComponent.get(DialogProvider.class);

    private MyPaymentsOverviewAdapter adapter;

    private boolean isPaymentOverviewRequestOngoing;
    private MyPaymentOverview myPaymentOverview;
    /**
     * Null until showHelpInfoIfNeeded first shows the banner. It keeps its last value while the
     * banner is hidden.
     */
    private PaymentHelpState paymentHelpState;

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_MY_PAYMENTS;
    }

    @Nullable
    @Override
    public PageViewGaEvent getPageViewEvent() {
        return null;
    }

    /**
     * Built once, with the overview current at that moment and this fragment as the request
     * listener. Later overviews reach it only through setMyPaymentOverview in updateView.
     */
    public MyPaymentsOverviewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MyPaymentsOverviewAdapter(getContext(), loginOptionsDialogFactory, getMyPaymentOverview(), this, analyticsTracker, userSettings);
        }
        return adapter;
    }

    @NonNull
    public FragmentActivity getPaymentOverviewActivity() {
        return requireActivity();
    }

    /**
     * Never returns null: a missing overview is replaced by an empty one, so callers can read it
     * without a check.
     */
    public MyPaymentOverview getMyPaymentOverview() {
        if (myPaymentOverview == null) {
            myPaymentOverview = new MyPaymentOverview();
        }
        return myPaymentOverview;
    }

    public Startable getOnboardingStarter() {
        return () -> startOnboarding(getMyPaymentOverview());
    }

    private void startOnboarding(MyPaymentOverview overview) {
        PaymentOnboardingLauncher.startOnboarding(
            getPaymentOverviewActivity(),
            PaymentOnboardingEntryPoint.MyMp.INSTANCE,
            overview.getMyKycState(),
            CoreR.anim.stay
        );
    }

    /**
     * Returns at once when there is no view, as when a result event arrives after the view is
     * gone.
     */
    public void showHelpInfoIfNeeded(View rootView) {
        if (rootView == null) {
            return;
        }
        boolean shouldShowHelpInfo = shouldShowHelpInfo();

        // The help stub is inflated on first use; afterwards the inflated layout is looked up instead.
        final View paymentHelpView;
        if (rootView.findViewById(MyMpVerticalR.id.paymentOverviewHelp) == null) {
            paymentHelpView = rootView.findViewById(MyMpVerticalR.id.paymentOverviewHelpLayout);
        } else {
            final ViewStub viewStub = (ViewStub) rootView.findViewById(MyMpVerticalR.id.paymentOverviewHelp);
            paymentHelpView = viewStub.inflate();
        }
        paymentHelpView.setVisibility(shouldShowHelpInfo ? View.VISIBLE : View.GONE);
        // Precedence is unverified contact state first, then unsubscribed, then payments with
        // incomplete KYC. shouldShowHelpInfo is true only when one of these holds, so a state is
        // always set before the views and the click listener use it.
        if (shouldShowHelpInfo) {
            if (KycStateChecks.isMyContactStateUnverified(getMyPaymentOverview().getMyKycState())) {
                setPaymentHelpState(PaymentHelpState.TG_UNVERIFIED_CONTACT_STATE);
            } else if (isUnsubscribedFromPayments()) {
                setPaymentHelpState(PaymentHelpState.TG_UNSUBSCRIBED);
            } else {
                if (hasPaymentsWithIncompleteKyc()) {
                    setPaymentHelpState(PaymentHelpState.TG_INCOMPLETE_KYC);
                }
            }

            setPaymentHelpViews(paymentHelpView);

            paymentHelpView.setOnClickListener(view -> handlePaymentHelpInfoClick());
        }
    }

    /**
     * Unverified contact and incomplete KYC both track the click and start onboarding.
     * Unsubscribed instead asks the API to set the merchant account state to CREATED and changes
     * no local state here.
     */
    public void handlePaymentHelpInfoClick() {
        switch (getPaymentHelpState()) {
            case TG_UNVERIFIED_CONTACT_STATE: {
                trackPaymentOnBoardingClick();
                getOnboardingStarter().start();
                break;
            }
            case TG_UNSUBSCRIBED: {
                ApiProvider.getInstance().getMergedApi().updateMerchantAccountState(MerchantAccountState.CREATED);
                break;
            }
            case TG_INCOMPLETE_KYC: {
                trackPaymentOnBoardingClick();
                getOnboardingStarter().start();
                break;
            }
        }
    }

    public void trackPaymentOnBoardingClick() {
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ONBOARDING_FROM_PAYMENT_OVERVIEW_CLICK.getValue(), "");
    }

    /**
     * rootView here is the banner view, not the fragment root. Unsubscribed and incomplete KYC
     * share the same title, text and icon.
     */
    public void setPaymentHelpViews(View rootView) {
        TextView title = (TextView) rootView.findViewById(MyMpVerticalR.id.infoTitle);
        TextView explanation = (TextView) rootView.findViewById(MyMpVerticalR.id.infoExplanation);
        ImageView infoIcon = (ImageView) rootView.findViewById(MyMpVerticalR.id.infoIcon);
        switch (getPaymentHelpState()) {
            case TG_UNVERIFIED_CONTACT_STATE: {
                title.setText(CoreR.string.identityVerifiacationBannerTitleDac7);
                explanation.setText(CoreR.string.identityVerifiacationBannerDescriptionDac7);
                infoIcon.setImageResource(CoreUiR.drawable.info_white);
                break;
            }
            case TG_UNSUBSCRIBED:
            case TG_INCOMPLETE_KYC: {
                title.setText(CoreR.string.makeBuyersPayByIdeal);
                explanation.setText(CoreR.string.activePayByMp);
                infoIcon.setImageResource(CoreUiR.drawable.payment_payable);
                break;
            }
        }
    }

    /**
     * The sticky event is removed first, so it is handled once. On success the merchant state is
     * set to CREATED locally, which makes isUnsubscribedFromPayments false before the banner is
     * re-evaluated. Onboarding then starts if there are payments with incomplete KYC; otherwise a
     * confirmation dialog is shown. On error only a snackbar appears and the state is unchanged.
     */
    public void onEventMainThread(ResubscribeToPaymentsEvent resubscribeEvent) {
        AppEventBus.getDefault().removeStickyEvent(resubscribeEvent);
        if (resubscribeEvent.hasError()) {
            Snackbar.make(findViewById(MyMpVerticalR.id.paymentEmptyStateView), getString(CoreR.string.errorRetryLater), Snackbar.LENGTH_SHORT).show();
        } else {
            getMyPaymentOverview().getMyKycState().setMerchantState(MerchantAccountState.CREATED.name());
            showHelpInfoIfNeeded(getView());
            if (hasPaymentsWithIncompleteKyc()) {
                startOnboarding(getMyPaymentOverview());
            } else {
                InfoDialogFragment.showWithMessage(CoreR.string.settingsBankAccountCongratulationsTitle, CoreR.string.settingsSubscribeBankAccountBackSuccessfully,
                    getPaymentOverviewActivity());
            }
        }
    }

    private boolean hasPaymentsWithIncompleteKyc() {
        return getMyPaymentOverview().hasPayments() && !KycStateChecks.isKycCompleted(getMyPaymentOverview().getMyKycState());
    }

    /**
     * The banner is never shown for a suspended or blocked account. Terminated is not excluded
     * here, so an unsubscribed (terminated) account still gets the resubscribe banner.
     */
    public boolean shouldShowHelpInfo() {
        return isKycAccountValid() &&
            (isContactStateVerificationNeeded() || hasPaymentsWithIncompleteKyc() || isUnsubscribedFromPayments());
    }

    private boolean isKycAccountValid() {
        return !KycStateChecks.isMerchantAccountSuspendedOrBlocked(getMyPaymentOverview().getMyKycState());
    }

    private boolean isContactStateVerificationNeeded() {
        return KycStateChecks.isMyContactStateUnverified(getMyPaymentOverview().getMyKycState());
    }

    /**
     * Compares the raw merchantState string with the enum name. A null KYC state counts as
     * subscribed.
     */
    private boolean isUnsubscribedFromPayments() {
        return getMyPaymentOverview().getMyKycState() != null &&
            MerchantAccountState.TERMINATED.name().equals(getMyPaymentOverview().getMyKycState().merchantState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(MyMpVerticalR.layout.payments_overview, container, false);
    }

    /**
     * A fresh start sends a request, while recreation restores the saved overview and flag without
     * a new request. Restoring happens before getAdapter, so an adapter first created here starts
     * with the restored overview. A restored null overview becomes an empty one through
     * getMyPaymentOverview.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            refresh();
        } else {
            isPaymentOverviewRequestOngoing = savedInstanceState.getBoolean(IS_PAYMENT_OVERVIEW_REQUEST_ONGOING);
            myPaymentOverview = (MyPaymentOverview) savedInstanceState.getSerializable(MY_PAYMENT_OVERVIEW);

            showHelpInfoIfNeeded(view);
        }
        getAdapter().updateView(view.findViewById(MyMpVerticalR.id.paymentEmptyStateView));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses getMyPaymentOverview rather than the field, so a non-null overview is always saved.
        outState.putSerializable(MY_PAYMENT_OVERVIEW, getMyPaymentOverview());
        outState.putBoolean(IS_PAYMENT_OVERVIEW_REQUEST_ONGOING, isPaymentOverviewRequestOngoing());
    }

    @Override
    public void updateView() {
        super.updateView();

        getAdapter().setMyPaymentOverview(getMyPaymentOverview());
        if (getView() != null) {
            getAdapter().updateView(getView());
        }
    }

    // AbstractRefreshable
    @Override
    public void refresh() {
        // When logged in, the flag is set before the request, so a redraw in the meantime shows
        // the wait state; it is cleared when MyPaymentOverviewEvent arrives. When logged out, the
        // banner is hidden: the stub is looked up first, then its inflated layout. The spinner is
        // stopped here because no request will end it.
        if (getHzUserSettings().isUserLoggedIn()) {
            isPaymentOverviewRequestOngoing = true;
            ApiProvider.getInstance().getMergedApi().getMyPaymentOverview();
        } else if (getView() != null) {
            View paymentHelpView = getView().findViewById(MyMpVerticalR.id.paymentOverviewHelp);
            if (paymentHelpView == null) {
                paymentHelpView = getView().findViewById(MyMpVerticalR.id.paymentOverviewHelpLayout);
            }
            paymentHelpView.setVisibility(View.GONE);
            if (getRefreshLayout() != null) {
                getRefreshLayout().setRefreshing(false);
            }
        }
    }

    /**
     * No background refresh is done for this screen.
     */
    @Override
    public void refreshInBackground() {
    }

    // Event handlers

    public void onEventMainThread(MyPaymentOverviewEvent event) {
        // The flag is cleared first, so the updateView below hides the loading dots. On error the
        // previous overview is kept and only a snackbar is shown. updateView runs in both cases,
        // and the sticky event is removed last so it is not delivered again.
        isPaymentOverviewRequestOngoing = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (event.hasError()) {
            Snackbar.make(findViewById(MyMpVerticalR.id.paymentEmptyStateView), getString(CoreR.string.errorRetryLater), Snackbar.LENGTH_SHORT).show();
        } else {
            myPaymentOverview = event.getMyPaymentOverview();
            showHelpInfoIfNeeded(getView());
        }

        updateView();
        AppEventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean isPaymentOverviewRequestOngoing() {
        return isPaymentOverviewRequestOngoing;
    }

    public PaymentHelpState getPaymentHelpState() {
        return paymentHelpState;
    }

    public void setPaymentHelpState(PaymentHelpState paymentHelpState) {
        this.paymentHelpState = paymentHelpState;
    }
}
