/*
 * Fills and wires the empty-state panel of the payments overview screen from a MyPaymentOverview
 * and the login state. updateView binds a fresh PaymentsEmptyViewHolder to a view.
 * displayEmptyState then picks the title, subtitle, icon and button text: a login prompt when
 * logged out, otherwise a message chosen by whether payments exist, whether a redirect URL is set
 * and the KYC checks. The click listener repeats the same branching, so each message leads to its
 * matching action. The listener is asked whether a request is still running, so loading dots can
 * be shown.
 */
package com.evtetec.android.feature.mympvertical.mypayments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MyPaymentOverview;
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint;
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.view.LoadingDotsView;

import unnamed.AnalyticsTracker;
import unnamed.BrowserLauncher;
import unnamed.ChatIntents;
import unnamed.CoreR;
import unnamed.CoreUiR;
import unnamed.DialogProvider;
import unnamed.DrawableLoader;
import androidx.annotation.DrawableRes;
import unnamed.EmptyStateView;
import unnamed.KycStateChecks;
import unnamed.LinkAnnotationsKt;
import unnamed.MyMpVerticalR;
import androidx.annotation.NonNull;
import unnamed.Startable;
import androidx.annotation.StringRes;
import unnamed.ViewExtensions;

public class MyPaymentsOverviewAdapter {

    private final Context context;
    private final DialogProvider loginOptionsDialogFactory;
    /**
     * MyPaymentsOverviewFragment implements this and passes itself. It is queried on every
     * displayEmptyState call to choose between the wait state and a finished state.
     */
    private final PaymentOverviewRequestListener paymentOverviewRequestListener;
    private final AnalyticsTracker analyticsTracker;
    private final HzUserSettings userSettings;
    /**
     * Not final: the owner replaces it through setMyPaymentOverview before each redraw. It may be
     * null, and hasPaymentItems treats null as no payments.
     */
    private MyPaymentOverview myPaymentOverview;

    public MyPaymentsOverviewAdapter(Context context,
                                     DialogProvider loginOptionsDialogFactory,
                                     MyPaymentOverview myPaymentOverview,
                                     PaymentOverviewRequestListener paymentOverviewRequestListener,
                                     AnalyticsTracker analyticsTracker,
                                     HzUserSettings userSettings) {
        this.context = context;
        this.loginOptionsDialogFactory = loginOptionsDialogFactory;
        this.myPaymentOverview = myPaymentOverview;
        this.paymentOverviewRequestListener = paymentOverviewRequestListener;
        this.analyticsTracker = analyticsTracker;
        this.userSettings = userSettings;
    }

    public Context getContext() {
        return context;
    }

    public MyPaymentOverview getMyPaymentOverview() {
        return myPaymentOverview;
    }

    public void setMyPaymentOverview(MyPaymentOverview myPaymentOverview) {
        this.myPaymentOverview = myPaymentOverview;
    }

    public PaymentOverviewRequestListener getPaymentOverviewRequestListener() {
        return paymentOverviewRequestListener;
    }

    /**
     * Logged-out users get a login prompt with an empty subtitle and a login button. The method
     * returns before the loading flag or any overview data is read.
     */
    public void displayEmptyState(final MyPaymentsOverviewAdapter.PaymentsEmptyViewHolder holder) {
        if (!userSettings.isUserLoggedIn()) {
            holder.setNoItemView(
                CoreR.string.myMpLoginToSeeMyPayments,
                ViewExtensions.EMPTY_STRING_ID,
                CoreUiR.drawable.payment_init,
                CoreR.string.login);
            hideLoadingView(holder);
            setEmptyViewHolderClickListener(holder);
            return;
        }

        // While a request runs, the dots start and the wait text is set. initEmptyState still runs
        // afterwards in both branches, so its title, subtitle, icon and visible button replace the
        // wait text while the dots keep their state.
        if (getPaymentOverviewRequestListener().isPaymentOverviewRequestOngoing()) {
            showLoadingView(holder);
        } else {
            hideLoadingView(holder);
        }
        initEmptyState(holder);
    }

    /**
     * Puts the panel in its wait state. The dots are animated and shown, and the button is hidden
     * and cleared through the EMPTY_STRING_ID sentinel. The title is empty, and the subtitle gets
     * the wait text with the search icon.
     */
    public void showLoadingView(EmptyStateView emptyStateView) {
        emptyStateView.getLoadingDots().startAnimationAndShow();

        int emptyStringId = ViewExtensions.EMPTY_STRING_ID;
        emptyStateView.setNoItemsButtonText(emptyStringId);
        final int drawableRes = CoreUiR.drawable.search_white;
        emptyStateView.setNoItemsState(emptyStringId, CoreR.string.waitText, drawableRes);
    }

    public void hideLoadingView(EmptyStateView emptyStateView) {
        emptyStateView.getLoadingDots().stopAndHide();
    }

    /**
     * Chooses the message for a logged-in user. Payments plus a non-empty redirect URL give the
     * transaction-overview button. Payments without a URL give the not-available text with a link
     * span. No payments, with two-factor and bank verification done or with a suspended, blocked
     * or terminated account, give the messaging button. Any other no-payments state offers
     * activation. The click listener attached at the end uses the same conditions, so the button
     * text and the action match.
     */
    public void initEmptyState(PaymentsEmptyViewHolder holder) {
        if (hasPaymentItems()) {
            if (!TextUtils.isEmpty(getMyPaymentOverview().getRedirectUrl())) {
                holder.setNoItemView(CoreR.string.hasPayments,
                    CoreR.string.myPaymentsMainInfoText,
                    CoreUiR.drawable.payment_init,
                    CoreR.string.gotoObpTransactionOverview);
            } else {
                holder.setNoItemView(CoreR.string.hasPayments,
                    CoreR.string.paymentOverviewIsNotAvailableAnymore,
                    CoreUiR.drawable.payment_init,
                    CoreR.string.gotoMessaging);
                // Only in this branch is the subtitle passed through link processing, with a
                // single span that opens the more-info link.
                setClickableForOverviewServiceNotSupportedMessage(holder);
            }
        } else {
            if (KycStateChecks.isTwoFactorVerificationCompleted(getMyPaymentOverview().getMyKycState()) && KycStateChecks.isBankVerificationStepsCompletedByUser(getMyPaymentOverview().getMyKycState())) {
                holder.setNoItemView(CoreR.string.noPayments,
                    CoreR.string.makePaymentRequestBenefitInfo,
                    CoreUiR.drawable.payment_init,
                    CoreR.string.gotoMessaging);
            } else {
                if (KycStateChecks.isMerchantAccountSuspendedOrBlockedOrTerminated(getMyPaymentOverview().getMyKycState())) {
                    holder.setNoItemView(CoreR.string.noPayments,
                        CoreR.string.makePaymentRequestBenefitInfo,
                        CoreUiR.drawable.payment_init,
                        CoreR.string.gotoMessaging);
                } else {
                    holder.setNoItemView(CoreR.string.letBuyerPayByIdeal,
                        CoreR.string.paymentOverviewActiveKycBenefitInfo,
                        CoreUiR.drawable.payment_init,
                        CoreR.string.paymentOverviewActivateNow);
                }
            }
        }
        setEmptyViewHolderClickListener(holder);
    }

    private void setClickableForOverviewServiceNotSupportedMessage(PaymentsEmptyViewHolder holder) {
        LinkAnnotationsKt.processLinkAnnotations(holder.getNoItemsSubtitle(),
            new ClickableSpan[]{getClickListener(getContext().getString(CoreR.string.paymentInMessagingMoreInfoLink))});
    }

    /**
     * The span opens the given URL in a Chrome custom tab. updateDrawState keeps the default link
     * styling from super but turns the underline off.
     */
    private ClickableSpan getClickListener(String learnMoreOptionLink) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserLauncher.openUrlInChromeTab(learnMoreOptionLink);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * setViews must run before any getter of the holder is used, otherwise the view fields are
     * still null. Every call makes a new holder and repeats the findViewById lookups.
     */
    public PaymentsEmptyViewHolder getPaymentsEmptyViewHolder(View view) {
        return new PaymentsEmptyViewHolder(view).setViews();
    }

    /**
     * The item-view listener reads the login state and the overview at click time, not when it is
     * attached. A later setMyPaymentOverview therefore changes the action without rebinding.
     */
    public void setEmptyViewHolderClickListener(final PaymentsEmptyViewHolder paymentsEmptyViewHolder) {
            paymentsEmptyViewHolder.getItemView().setOnClickListener(view -> {
                if (userSettings.isUserLoggedIn()) {
                    // The redirect case is tested before the broader hasPaymentItems test below.
                    // Otherwise users who have a URL would be sent to the conversation list.
                    if (hasPaymentItems() && !TextUtils.isEmpty(getMyPaymentOverview().getRedirectUrl())) {
                        BrowserLauncher.openUrlInBrowser(getMyPaymentOverview().getRedirectUrl());
                    } else if (hasPaymentItems() || KycStateChecks.isMerchantAccountSuspendedOrBlockedOrTerminated(getMyPaymentOverview().getMyKycState()) || (KycStateChecks.isTwoFactorVerificationCompleted(getMyPaymentOverview().getMyKycState()) && KycStateChecks.isBankVerificationStepsCompletedByUser(getMyPaymentOverview().getMyKycState()))) {
                        openMyConversationActivity();
                    } else {
                        // The remaining case is the activation message. The click is tracked
                        // first, then onboarding starts with the current KYC state.
                        trackPaymentOnBoardingClick();
                        getOnboardingStarter().start();
                    }
                } else {
                    // Requires the adapter's context to be a FragmentActivity; any other Context
                    // fails this cast at click time.
                    FragmentActivity activity = (FragmentActivity) getContext();
                    loginOptionsDialogFactory.showWithDefaultMessage(
                        activity.getSupportFragmentManager());
                }
            });

        // With payments, a tap anywhere on the subtitle also opens the more-info link.
        if (hasPaymentItems()) {
            paymentsEmptyViewHolder.getNoItemsSubtitle().setOnClickListener(v -> {
                BrowserLauncher.openUrlInChromeTab(getContext().getString(CoreR.string.paymentInMessagingMoreInfoLink));
            });
        }
    }

    /**
     * A missing overview counts as no payments.
     */
    private boolean hasPaymentItems() {
        return myPaymentOverview != null && myPaymentOverview.hasPayments();
    }

    /**
     * Opens the conversation list with the MYMP category as an extra under the key
     * GAEventCategory. The activity is started from the adapter's context.
     */
    public void openMyConversationActivity() {
        final Intent i = ChatIntents.openConversationsList();
        i.putExtra("GAEventCategory", GAEventCategory.MYMP);
        getContext().startActivity(i);
    }

    /**
     * The lambda reads the overview and its KYC state when start() runs, not when the Startable is
     * created.
     */
    public Startable getOnboardingStarter() {
        return () -> {
            PaymentOnboardingLauncher.startOnboarding(
                getContext(),
                PaymentOnboardingEntryPoint.MyMp.INSTANCE,
                getMyPaymentOverview().getMyKycState(),
                CoreR.anim.stay
            );
        };
    }

    public void trackPaymentOnBoardingClick() {
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ONBOARDING_FROM_PAYMENT_OVERVIEW_CLICK.getValue(), "");
    }

    /**
     * The view may be the empty-state view itself or a parent of it. findViewById in setViews
     * checks the view it is called on and then its descendants.
     */
    public void updateView(View view) {
        displayEmptyState(getPaymentsEmptyViewHolder(view));
    }

    public interface PaymentOverviewRequestListener {
        boolean isPaymentOverviewRequestOngoing();
    }

    /**
     * Non-static inner class, so getDrawableRes can use the adapter's context. Its view fields
     * stay null until setViews is called.
     */
    public class PaymentsEmptyViewHolder implements EmptyStateView {

        private View itemView;

        private TextView noItemsTitle;
        private TextView noItemsSubtitle;
        private LoadingDotsView loadingDots;
        private TextView noItemsButton;
        private ImageView noItemsIcon;

        public PaymentsEmptyViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public Drawable getDrawableRes(@DrawableRes int drawableRes) {
            return DrawableLoader.getDrawable(context, drawableRes);
        }

        public View getItemView() {
            return itemView;
        }

        @Override
        public LoadingDotsView getLoadingDots() {
            return loadingDots;
        }

        @Override
        public TextView getNoItemsButton() {
            return noItemsButton;
        }

        @Override
        public ImageView getNoItemsIcon() {
            return noItemsIcon;
        }

        @Override
        public TextView getNoItemsSubtitle() {
            return noItemsSubtitle;
        }

        @Override
        public TextView getNoItemsTitle() {
            return noItemsTitle;
        }

        /**
         * Sets the title, subtitle, icon and button together. The explicit VISIBLE call repeats
         * for the button what setNoItemsButtonText already does for a real string id.
         */
        public void setNoItemView(@StringRes int titleResId, @StringRes int subtitleResId, @DrawableRes int drawableRes, @StringRes int buttonResId) {
            setNoItemsState(titleResId, subtitleResId, drawableRes);
            setNoItemsButtonText(buttonResId);
            getNoItemsButton().setVisibility(View.VISIBLE);
        }

        @Override
        public void setNoItemsButtonText(@StringRes int redirectMessage) {
            TextView noItemsButton = getNoItemsButton();
            // EMPTY_STRING_ID means no button: the button is hidden and its text cleared, so a
            // stale label cannot reappear if it is made visible again.
            if (redirectMessage == ViewExtensions.EMPTY_STRING_ID) {
                noItemsButton.setVisibility(View.GONE);
                noItemsButton.setText("");
            } else {
                noItemsButton.setVisibility(View.VISIBLE);
                noItemsButton.setText(redirectMessage);
            }
        }

        @Override
        public void setNoItemsState(@StringRes int titleResId, @StringRes int subtitleResId, @DrawableRes int drawableRes) {
            ViewExtensions.setText(getNoItemsTitle(), titleResId);
            ViewExtensions.setText(getNoItemsSubtitle(), subtitleResId);
            getNoItemsIcon().setImageDrawable(getDrawableRes(drawableRes));
        }

        /**
         * Looks up the five child views by id under itemView and returns this, so creation and
         * lookup can be chained.
         */
        public PaymentsEmptyViewHolder setViews() {
            noItemsTitle = itemView.findViewById(MyMpVerticalR.id.noDataTitle);
            noItemsSubtitle = itemView.findViewById(MyMpVerticalR.id.noDataSubtitle);
            noItemsButton = itemView.findViewById(MyMpVerticalR.id.noDataActionButton);
            noItemsIcon = itemView.findViewById(MyMpVerticalR.id.noDataIcon);
            loadingDots = itemView.findViewById(MyMpVerticalR.id.noDataLoadingDotsView);

            return this;
        }
    }
}
