/*
 * Fills a single empty-state view for the payments overview rather than a list. It picks title,
 * subtitle, icon and button from the login state, whether an overview request is running, whether
 * the MyPaymentOverview has payments and its KYC state, and sets what a tap does. updateView is
 * the entry point: it builds a PaymentsEmptyViewHolder, looks up its subviews, then runs
 * displayEmptyState, which falls through to initEmptyState and setEmptyViewHolderClickListener.
 * The overview is replaceable and read afresh on each call, click handlers included. Taps open the
 * overview URL, the conversations list, payment onboarding or the login dialog.
 */
package nl.brisabex.android.features.placing.mymp.mypayments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.designsystem.utils.MpTextUtils;
import com.evtetec.android.core.navigation.feature.chat.NavigationActionsChat;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.view.LoadingDotsView;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.BrowserUtils;
import com.evtetec.android.core.utils.payment.KycUtil;

import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingEntryPoint;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.chat.payment.MyPaymentOverview;
import nl.brisabex.android.features.placing.mymp.core.MyMpNoItemAction;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;

public class MyPaymentsOverviewAdapter {
    private final Context context;
    private final PaymentOverviewRequestListener paymentOverviewRequestListener;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Replaceable via setMyPaymentOverview. Null counts as having no payments, but the KYC checks
     * in initEmptyState and the click handler call getMyKycState on it, so those paths need it
     * non-null.
     */
    private MyPaymentOverview myPaymentOverview;

    public MyPaymentsOverviewAdapter(
            Context context,
            MyPaymentOverview myPaymentOverview,
            PaymentOverviewRequestListener paymentOverviewRequestListener,
            AnalyticsTracker analyticsTracker
    ) {
        this.context = context;
        this.myPaymentOverview = myPaymentOverview;
        this.paymentOverviewRequestListener = paymentOverviewRequestListener;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Builds a span that opens the URL in a Chrome tab; super.updateDrawState applies the default
     * link styling, after which only the underline is switched off.
     */
    private ClickableSpan getClickListener(String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserUtils.openUrlInChromeTab(url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
    }

    private boolean hasPaymentItems() {
        return myPaymentOverview != null && myPaymentOverview.hasPayments();
    }

    /**
     * Hands the subtitle view and one span that opens the payments more-info link to
     * MpTextUtils.processLinkAnnotations.
     */
    private void setClickableForOverviewServiceNotSupportedMessage(
            PaymentsEmptyViewHolder emptyViewHolder
    ) {
        MpTextUtils.processLinkAnnotations(
                emptyViewHolder.getNoItemsSubtitle(),
                new ClickableSpan[]{
                        getClickListener(
                                getContext().getString(R.string.paymentInMessagingMoreInfoLink)
                        )
                }
        );
    }

    public void displayEmptyState(PaymentsEmptyViewHolder emptyViewHolder) {
        // Logged-out users get the login prompt and its click handling, and the method returns
        // before the request state or overview is consulted.
        if (!MpDataModel.getInstance().isUserLoggedIn()) {
            emptyViewHolder.setNoItemView(
                    R.string.myMpLoginToSeeMyPayments,
                    MultiScreenHelper.EMPTY_STRING_ID,
                    com.evtetec.android.core.designsystemtokens.R.drawable.payment_init,
                    R.string.login
            );

            hideLoadingView(emptyViewHolder);
            setEmptyViewHolderClickListener(emptyViewHolder);

            return;
        }

        // While an overview request is running only the loading state is shown; the content is set
        // on a later call that finds no request ongoing.
        if (getPaymentOverviewRequestListener().isPaymentOverviewRequestOngoing()) {
            showLoadingView(emptyViewHolder);
            return;
        } else {
            hideLoadingView(emptyViewHolder);
        }

        initEmptyState(emptyViewHolder);
    }

    public Context getContext() {
        return context;
    }

    public MyPaymentOverview getMyPaymentOverview() {
        return myPaymentOverview;
    }

    /**
     * The returned starter reads the KYC state when start is called, not when the starter is
     * created.
     */
    public OnboardingStarter getOnboardingStarter() {
        return () -> PaymentOnboardingContextActivity.startOnboarding(
                getContext(),
                PaymentOnboardingEntryPoint.MyMp.INSTANCE,
                getMyPaymentOverview().getMyKycState()
        );
    }

    public PaymentOverviewRequestListener getPaymentOverviewRequestListener() {
        return paymentOverviewRequestListener;
    }

    /**
     * A new holder is created on each call, with its subviews looked up through setViews.
     */
    public PaymentsEmptyViewHolder getPaymentsEmptyViewHolder(View view) {
        return new PaymentsEmptyViewHolder(view).setViews();
    }

    /**
     * Stops the dot animation and hides the dots; title, subtitle, icon and button are left as
     * they are.
     */
    public void hideLoadingView(MyMpNoItemAction action) {
        action.getLoadingDots().stopAndHide();
    }

    /**
     * Chooses content in a fixed order: payment items win over any KYC state, then fully verified
     * (two-factor and bank steps), then suspended, blocked or terminated accounts, and otherwise
     * the activation prompt. Example: no payments, two-factor done but bank steps not done and not
     * suspended falls through to the activation prompt.
     */
    public void initEmptyState(PaymentsEmptyViewHolder emptyViewHolder) {
        if (hasPaymentItems()) {
            // With a redirect URL the button leads to the external transaction overview. Without
            // one the overview is shown as no longer available and the button leads to messaging.
            if (!TextUtils.isEmpty(getMyPaymentOverview().getRedirectUrl())) {
                emptyViewHolder.setNoItemView(
                        R.string.hasPayments,
                        R.string.myPaymentsMainInfoText,
                        com.evtetec.android.core.designsystemtokens.R.drawable.payment_init,
                        R.string.gotoObpTransactionOverview
                );
            } else {
                emptyViewHolder.setNoItemView(
                        R.string.hasPayments,
                        R.string.paymentOverviewIsNotAvailableAnymore,
                        com.evtetec.android.core.designsystemtokens.R.drawable.payment_init,
                        R.string.gotoMessaging
                );
                // Only this variant turns the subtitle's link annotations into the more-info link.
                setClickableForOverviewServiceNotSupportedMessage(emptyViewHolder);
            }
        } else if (
                KycUtil.isTwoFactorVerificationCompleted(getMyPaymentOverview().getMyKycState()) &&
                        KycUtil.isBankVerificationStepsCompletedByUser(getMyPaymentOverview().getMyKycState())
        ) {
            emptyViewHolder.setNoItemView(
                    R.string.noPayments,
                    R.string.makePaymentRequestBenefitInfo,
                    com.evtetec.android.core.designsystemtokens.R.drawable.payment_init,
                    R.string.gotoMessaging
            );
        } else if (KycUtil.isMerchantAccountSuspendedOrBlockedOrTerminated(getMyPaymentOverview().getMyKycState())) {
            // Shows the same texts and button as the fully verified case, and the tap also leads
            // to messaging.
            emptyViewHolder.setNoItemView(
                    R.string.noPayments,
                    R.string.makePaymentRequestBenefitInfo,
                    com.evtetec.android.core.designsystemtokens.R.drawable.payment_init,
                    R.string.gotoMessaging
            );
        } else {
            emptyViewHolder.setNoItemView(
                    R.string.letBuyerPayByIdeal,
                    R.string.paymentOverviewActiveKycBenefitInfo,
                    com.evtetec.android.core.designsystemtokens.R.drawable.payment_init,
                    R.string.paymentOverviewActivateNow
            );
        }

        // The click handler repeats these conditions at tap time, so the button's action matches
        // the content chosen here as long as the overview is unchanged.
        setEmptyViewHolderClickListener(emptyViewHolder);
    }

    /**
     * Opens the conversations list, tagging the intent with the MYMP analytics category under the
     * GAEventCategory extra.
     */
    public void openMyConversationActivity() {
        Intent intent = NavigationActionsChat.openConversationsList();
        intent.putExtra("GAEventCategory", GAEventCategory.MYMP);
        getContext().startActivity(intent);
    }

    public void setEmptyViewHolderClickListener(PaymentsEmptyViewHolder emptyViewHolder) {
        emptyViewHolder.getItemView().setOnClickListener(view -> {
            // Logged-in taps follow the same order as initEmptyState. A redirect URL opens in the
            // external browser, and payments without one open the conversations list. Without
            // payments, the KYC state picks messaging or onboarding.
            if (MpDataModel.getInstance().isUserLoggedIn()) {
                // User is logged in
                if (hasPaymentItems() && !TextUtils.isEmpty(getMyPaymentOverview().getRedirectUrl())) {
                    // User has payment items, and can view them in the OBP system
                    BrowserUtils.openUrlInBrowser(getMyPaymentOverview().getRedirectUrl());
                } else if (hasPaymentItems()) {
                    // User has payment items, but the OBP payment overview is not available anymore
                    // Open messaging screen
                    openMyConversationActivity();
                } else {
                    // User doesn't have any payment items yet
                    // Open messaging screen if:
                    // - user is already verified and can propose a payment rather than create a payment-request
                    // - user account is already blocked or suspended
                    if (
                            KycUtil.isMerchantAccountSuspendedOrBlockedOrTerminated(getMyPaymentOverview().getMyKycState()) ||
                                    (
                                            KycUtil.isTwoFactorVerificationCompleted(getMyPaymentOverview().getMyKycState()) &&
                                                    KycUtil.isBankVerificationStepsCompletedByUser(getMyPaymentOverview().getMyKycState())
                                    )
                    ) {
                        openMyConversationActivity();
                    } else {
                        // otherwise start payment onboarding
                        if (
                                !KycUtil.isTwoFactorVerificationCompleted(getMyPaymentOverview().getMyKycState()) &&
                                        !KycUtil.isBankVerificationStepsCompletedByUser(getMyPaymentOverview().getMyKycState())
                        ) {
                            // Neither two-factor nor bank verification is completed
                            trackPaymentOnBoardingClick();
                            // Both branches record the onboarding click before starting
                            // onboarding, so every onboarding start from this view is tracked.
                            getOnboardingStarter().start();
                        } else {
                            // Only one of the verification steps is completed
                            trackPaymentOnBoardingClick();
                            getOnboardingStarter().start();
                        }
                    }
                }
            } else {
                // User is not logged in
                FragmentActivity fragmentActivity = (FragmentActivity) getContext();
                // The context must be a FragmentActivity, since it is cast here to reach its
                // fragment manager.
                LoginOptionsDialogFragment.showWithDefaultMessage(fragmentActivity.getSupportFragmentManager());
            }
        });

        // The subtitle link is only added when payments exist; it opens in a Chrome tab.
        if (hasPaymentItems()) {
            // At least show more Info if user has payments
            emptyViewHolder.getNoItemsSubtitle().setOnClickListener(
                    view -> BrowserUtils.openUrlInChromeTab(getContext().getString(R.string.paymentInMessagingMoreInfoLink))
            );
        }
    }

    public void setMyPaymentOverview(MyPaymentOverview myPaymentOverview) {
        this.myPaymentOverview = myPaymentOverview;
    }

    /**
     * Starts the dots, hides the button, clears the title and shows the wait text with a search
     * icon in place of the content.
     */
    public void showLoadingView(MyMpNoItemAction action) {
        action.getLoadingDots().startAnimationAndShow();
        action.setNoItemsButtonText(MultiScreenHelper.EMPTY_STRING_ID);
        action.setNoItemsState(
                MultiScreenHelper.EMPTY_STRING_ID,
                R.string.waitText,
                com.evtetec.android.core.designsystemtokens.R.drawable.search_white
        );
    }

    /**
     * Sends a single PAYMENTS event with the onboarding-from-overview action and an empty label.
     */
    public void trackPaymentOnBoardingClick() {
        analyticsTracker.sendEvent(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.PAYMENT_ONBOARDING_FROM_PAYMENT_OVERVIEW_CLICK.getValue(),
                ""
        );
    }

    /**
     * Re-reads the login state, request state and overview each time, so it can be called again
     * after setMyPaymentOverview or when a request finishes.
     */
    public void updateView(View view) {
        PaymentsEmptyViewHolder emptyViewHolder = getPaymentsEmptyViewHolder(view);
        displayEmptyState(emptyViewHolder);
    }

    /**
     * Inner rather than static so getDrawableRes can use the outer adapter's context.
     */
    public class PaymentsEmptyViewHolder implements MyMpNoItemAction {
        private View itemView;

        private TextView noItemsTitle;
        private TextView noItemsSubtitle;
        private TextView noItemsButton;
        private ImageView noItemsIcon;
        /**
         * All subview fields stay null until setViews runs.
         */
        private LoadingDotsView loadingDots;

        public PaymentsEmptyViewHolder(View view) {
            this.itemView = view;
        }

        public Drawable getDrawableRes(@DrawableRes int drawableResId) {
            return AppCompatResources.getDrawable(context, drawableResId);
        }

        public View getItemView() {
            return this.itemView;
        }

        @Override
        public LoadingDotsView getLoadingDots() {
            return this.loadingDots;
        }

        @Override
        public TextView getNoItemsButton() {
            return this.noItemsButton;
        }

        @Override
        public ImageView getNoItemsIcon() {
            return this.noItemsIcon;
        }

        @Override
        public TextView getNoItemsSubtitle() {
            return this.noItemsSubtitle;
        }

        @Override
        public TextView getNoItemsTitle() {
            return this.noItemsTitle;
        }

        /**
         * Sets title, subtitle and icon, then the button text, and finally forces the button
         * visible.
         */
        public void setNoItemView(
                @StringRes int titleId,
                @StringRes int subtitleId,
                @DrawableRes int iconId,
                @StringRes int buttonTextId
        ) {
            setNoItemsState(titleId, subtitleId, iconId);
            setNoItemsButtonText(buttonTextId);
            getNoItemsButton().setVisibility(View.VISIBLE);
        }

        @Override
        public void setNoItemsButtonText(@StringRes int resourceId) {
            TextView noItemsButton = getNoItemsButton();

            // EMPTY_STRING_ID hides the button and clears its text instead of loading a resource.
            if (resourceId == MultiScreenHelper.EMPTY_STRING_ID) {
                noItemsButton.setVisibility(View.GONE);
                noItemsButton.setText("");
            } else {
                noItemsButton.setVisibility(View.VISIBLE);
                noItemsButton.setText(resourceId);
            }
        }

        @Override
        public void setNoItemsState(
                @StringRes int titleId,
                @StringRes int subtitleId,
                @DrawableRes int iconId
        ) {
            MultiScreenHelper.setText(getNoItemsTitle(), titleId);
            MultiScreenHelper.setText(getNoItemsSubtitle(), subtitleId);
            // The icon drawable is resolved through getDrawableRes with AppCompatResources and the
            // adapter's context.
            getNoItemsIcon().setImageDrawable(getDrawableRes(iconId));
        }

        /**
         * Looks up the subviews by id and returns this, so construction and lookup can be chained
         * as in getPaymentsEmptyViewHolder.
         */
        public PaymentsEmptyViewHolder setViews() {
            noItemsTitle = itemView.findViewById(nl.brisabex.android.R.id.noDataTitle);
            noItemsSubtitle = itemView.findViewById(nl.brisabex.android.R.id.noDataSubtitle);
            noItemsButton = itemView.findViewById(nl.brisabex.android.R.id.noDataActionButton);
            noItemsIcon = itemView.findViewById(nl.brisabex.android.R.id.noDataIcon);
            loadingDots = itemView.findViewById(nl.brisabex.android.R.id.noDataLoadingDotsView);
            return this;
        }
    }

    public interface PaymentOverviewRequestListener {
        /**
         * True while the payment overview is being fetched; displayEmptyState then shows the
         * loading view.
         */
        boolean isPaymentOverviewRequestOngoing();
    }
}
