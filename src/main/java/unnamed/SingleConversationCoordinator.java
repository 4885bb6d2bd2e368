/*
 * Builds and drives the feature controllers behind one conversation screen: payment, chat input,
 * image, share-address and reviews. The constructor creates all five from the shared fragment,
 * view model, view and helpers, and they live as long as the coordinator. setView lays out the
 * input, payment and address views, observeData starts payment observation against a lifecycle,
 * and onMessageReceived refreshes payment, image and review state on each message result before
 * possibly starting one onboarding hint. The view model's visible conversation and the feature
 * flags are the state read across methods.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.feature.chat.ConversationViewModel;
import nl.brisabex.android.chat.views.singleconversation.controllers.SingleConversationImageViewController;
import com.evtetec.android.feature.chat.conversation.controllers.SingleConversationPaymentViewController;
import com.evtetec.android.feature.chat.conversation.helpers.ConversationOnBoardingHelper;
import com.evtetec.android.feature.chat.conversation.helpers.ConversationOnBoardingHelper.OnBoardingFeatures;
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper;

import java.util.List;

import nl.brisabex.android.chat.MessageFeatureFlags;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.Messages;
import nl.brisabex.android.R;

@StabilityInferred(parameters = 0)
public final class SingleConversationCoordinator {
    public static final int $stable = 8;
    @NonNull
    private final ChatInputViewController chatInputViewController;
    @NonNull
    private final ShareAddressController addressViewController;
    @NonNull
    private final SingleConversationPaymentViewController paymentViewController;
    @NonNull
    private final SingleConversationImageViewController imageViewController;
    @NonNull
    private final ConversationReviewsController reviewViewController;
    /**
     * Shared with the controllers, and also read directly for the visible conversation when
     * choosing onboarding and when building the survey gate.
     */
    @NonNull
    private final ConversationViewModel conversationViewModel;
    @NonNull
    private final SingleConversationFragment singleConversationFragment;

    /**
     * Used only to build the survey gate in showCesPaymentDoneDialogIfRequired.
     */
    @NonNull
    private final HzSettings hzSettings;
    /**
     * Feature flags, read for the payment-done survey experiment and passed to the address
     * controller.
     */
    @NonNull
    private final MessageFeatureFlags moduleConfig;

    public SingleConversationCoordinator(
            @NonNull final SingleConversationFragment singleConversationFragment,
            @NonNull final ConversationViewModel conversationViewModel,
            @NonNull final MessageFeatureFlags moduleConfig,
            @NonNull final View fragmentView,
            @NonNull final SingleConversationUtility singleConversationUtility,
            @NonNull final TapTargetHelper quickStartOnBoardingViewController,
            @NonNull final SingleConversationNavigator singleConversationRouter,
            @Nullable final String prefilledChatInputMessage,
            @NonNull final SingleConversationAnalyticsHelper analyticsHelper,
            @NonNull final NetworkConnectionUtil networkConnectionUtil,
            @NonNull final HzSettings hzSettings) {
        // Each non-null parameter is checked first, so a null fails here with its parameter name
        // rather than later inside a controller. prefilledChatInputMessage is the one unchecked
        // argument and goes only to the chat input controller.
        Intrinsics.checkNotNullParameter(singleConversationFragment, "singleConversationFragment");
        Intrinsics.checkNotNullParameter(conversationViewModel, "conversationViewModel");
        Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
        Intrinsics.checkNotNullParameter(fragmentView, "fragmentView");
        Intrinsics.checkNotNullParameter(singleConversationUtility, "singleConversationUtility");
        Intrinsics.checkNotNullParameter(
                quickStartOnBoardingViewController,
                "quickStartOnBoardingViewController");
        Intrinsics.checkNotNullParameter(singleConversationRouter, "singleConversationRouter");
        Intrinsics
                .checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(networkConnectionUtil, "networkConnectionUtil");
        Intrinsics.checkNotNullParameter(hzSettings, "hzSettings");
        // Only the fragment, view model, flags and settings are stored. The view, utility,
        // onboarding helper, router and network helper are handed to the controllers and not kept
        // here.
        this.singleConversationFragment = singleConversationFragment;
        this.conversationViewModel = conversationViewModel;
        this.moduleConfig = moduleConfig;
        this.hzSettings = hzSettings;
        this.paymentViewController = new SingleConversationPaymentViewController(
                singleConversationFragment, conversationViewModel, fragmentView,
                quickStartOnBoardingViewController, singleConversationRouter, null, null, null,
                analyticsHelper, 224, null);
        this.chatInputViewController = new ChatInputViewController(
                conversationViewModel, fragmentView, prefilledChatInputMessage);
        this.imageViewController = new SingleConversationImageViewController(
                singleConversationFragment, conversationViewModel, networkConnectionUtil,
                fragmentView, analyticsHelper);
        this.addressViewController = new ShareAddressController(singleConversationFragment,
                moduleConfig, networkConnectionUtil, fragmentView, analyticsHelper);
        this.reviewViewController = new ConversationReviewsController(
                singleConversationFragment, singleConversationUtility,
                quickStartOnBoardingViewController, singleConversationRouter, analyticsHelper);
    }

    /**
     * Only the image controller receives the launcher, which it uses for the multi-media share
     * menu.
     */
    public final void enableNewImageShareMenu(@NonNull final ResultLauncher<Intent> launcher
    ) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        imageViewController.enableMultiMediaShareMenu(launcher);
    }

    @Nullable
    public final String getPrefilledChatInputMessage() {
        // Reads back from the chat input controller, which was given the constructor's prefilled
        // message.
        return chatInputViewController.getPrefilledChatInputMessage();
    }

    public final void observeData(@NonNull final LifecycleProvider lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Only payment data is observed against the lifecycle. The other controllers are refreshed
        // through onMessageReceived instead.
        paymentViewController.observePaymentData(lifecycleOwner);
    }

    /**
     * Any argument may be null. The adapter and onboarding helper are passed on to the controllers
     * as given, and onboarding is skipped when the result or helper is null.
     */
    public final void onMessageReceived(@Nullable final Messages result,
                                         @Nullable final ChatMessageAdapter chatMessageAdapter,
                                         @Nullable final ConversationOnBoardingHelper onBoardingHelper
    ) {
        // Payment request views are set here as well as in setView, so they are refreshed on each
        // message result.
        paymentViewController.setPaymentRequestViews();
        paymentViewController.setPaymentStatusBar();
        paymentViewController.handleIfMessagingOpenedWithPayment(chatMessageAdapter);
        imageViewController.handleIfOpenedWithSharedImageUri();
        reviewViewController.setOtherParticipantReviewableStatus(onBoardingHelper);
        // Choosing an onboarding hint comes last, after payment, image and review state has been
        // updated for this result.
        showOnBoardingForAFeatureIfNeeded(
                result, onBoardingHelper);
    }

    /**
     * Sets up the input, payment request and share-address views. The image and review controllers
     * are not touched here.
     */
    public final void setView() {
        chatInputViewController.setChatInputView();
        paymentViewController.setPaymentRequestViews();
        addressViewController.setShareAddressView();
    }

    private final void showOnBoardingForAFeatureIfNeeded(final Messages result,
                                                         ConversationOnBoardingHelper onBoardingHelper
    ) {
        // Each guard returns without effect, so no visible conversation, no helper or no result
        // means no onboarding.
        Conversation visibleConversation = conversationViewModel.getVisibleConversation();
        if (visibleConversation == null) {
            return;
        }
        if (onBoardingHelper == null) {
            return;
        }
        if (result == null) {
            return;
        }
        // A feature is picked only when the helper has nothing pending (NONE) and the result
        // carries a message list, so a hint already chosen is left alone.
        if (result.getMessages() != null &&
                onBoardingHelper.getOnBoardingToShow() == OnBoardingFeatures.NONE) {
            List<Message> messageList = result.getMessages();
            Intrinsics.checkNotNullExpressionValue(messageList, "getMessages(...)");
            // The helper picks the feature from the conversation, its messages and the current
            // wall-clock time. Any value other than REVIEWS_IN_TOOLBAR or PAYMENT_ICON matches no
            // case and shows nothing. For example, PAYMENT_ICON makes the payment controller show
            // its onboarding for that feature.
            switch (onBoardingHelper.getOnBoardingFeatureToShow(
                    visibleConversation, messageList, System.currentTimeMillis())) {
                case REVIEWS_IN_TOOLBAR:
                    reviewViewController.showReviewsInToolbarQuickStartOnBoarding(onBoardingHelper);
                    break;
                case PAYMENT_ICON:
                    paymentViewController.showPaymentOnBoarding(
                            onBoardingHelper, OnBoardingFeatures.PAYMENT_ICON);
                    break;
            }
        }
    }

    /**
     * Three conditions must all hold: the payment-done survey experiment flag, an attached
     * activity, and a gate built from settings and the view model. Only then is the survey started
     * with a fixed survey key and the payment-done description.
     */
    public final void showCesPaymentDoneDialogIfRequired() {
        if (moduleConfig.isInCesPaymentDoneExp()) {
            // getActivity returns null while the fragment is not attached, and then the survey is
            // skipped.
            final Context activity = singleConversationFragment.getActivity();
            if (activity == null) {
                return;
            }
            // A new gate is built on every call, so its answer uses the current settings and
            // view-model state.
            if (new CesSurveyGate(hzSettings, conversationViewModel)
                    .getCanShowCesDialog()) {
                activity.startActivity(
                        CesIntentFactory.INSTANCE.openCes(
                                "PAYMENT_COMPLETED_SURVEY",
                                R.string.cesDescriptionPaymentDone));
            }
        }
    }
}
