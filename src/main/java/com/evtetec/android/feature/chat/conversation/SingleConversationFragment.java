/*
 * Shows one chat conversation. It reads the conversation id, an optional prefilled message and an
 * analytics source from its arguments, binds to a ConversationViewModel scoped to the host
 * activity, and turns that view model's LiveData streams into updates of a RecyclerView of
 * messages, a progress bar, snackbars, banners and the options menu. User actions from the options
 * menu, activity results and EventBus events are sent back to the view model or to
 * SingleConversationRouter, which starts the other screens. onCreate must run before
 * onViewCreated, because it builds the view model, utility, router and action-bar helper that the
 * view-side controllers and observers use. The messages adapter is created on the first successful
 * message load and reused after that.
 */
package com.evtetec.android.feature.chat.conversation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MpRequestCode;
import com.evtetec.android.core.datamodel.UserAddress;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;
import com.evtetec.android.core.eventbus.ExternalStoragePermissionGrantedEvent;
import com.evtetec.android.core.navigation.feature.userflagging.NavigationActionsUserFlagging;
import com.evtetec.android.core.networking.IUserRepo;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.camera.CameraController;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.ui.view.QuickStartOnBoardingViewController;
import com.evtetec.android.core.utils.BrowserUtils;
import com.evtetec.android.core.utils.BundleUtils;
import com.evtetec.android.core.utils.availability.AvailabilitiesUtilKt;
import com.evtetec.android.core.utils.availability.NextAction;
import com.evtetec.android.core.utils.camera.CameraFileUtil;
import com.evtetec.android.core.utils.images.ImageManager;
import com.evtetec.android.feature.chat.ConversationViewModel;
import com.evtetec.android.feature.chat.ConversationViewModelFactory;
import com.evtetec.android.feature.chat.conversation.controllers.SingleConversationSmartSuggestionViewController;
import com.evtetec.android.feature.chat.conversation.controllers.SingleConversationViewController;
import com.evtetec.android.feature.chat.conversation.event.DeleteConversationRequestedEvent;
import com.evtetec.android.feature.chat.conversation.helpers.ConversationOnBoardingHelper;
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationActionBarHelper;
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper;
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationUtility;
import com.evtetec.android.feature.chat.usecase.ReleasePaymentAction;
import com.evtetec.android.feature.chat.usecase.ReleasePaymentNextStep;
import com.evtetec.android.feature.chat.views.menu.ConversationMenuOptionItemKt;
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel;
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.chat.ChatModuleConfig;
import nl.brisabex.android.chat.IChatListActivityType;
import nl.brisabex.android.chat.IConversationIdProvider;
import nl.brisabex.android.chat.NoNetworkHelper;
import nl.brisabex.android.chat.PaymentQuickStartOnBoardingHelper;
import nl.brisabex.android.chat.PriceModelMapper;
import nl.brisabex.android.chat.ReviewsEntryPointHelper;
import nl.brisabex.android.chat.banners.ChatBannerWidget;
import nl.brisabex.android.chat.banners.cars.CarInspectionServiceSheetKt;
import nl.brisabex.android.chat.payment.request.PaymentRequestType;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.Messages;
import com.evtetec.android.core.eventbus.chat.payment.ReleaseMoneyActionEvent;
import nl.brisabex.android.event.app.chat.payment.SendPaymentRequestCancelEvent;

import org.koin.java.KoinJavaComponent;

/**
 * Contains a chat-box to exchange messages and showing them in chronological order.
 */
public class SingleConversationFragment extends MpFragment implements IConversationIdProvider {

    public static final String TAG = "SingleConversationFragment";
    /**
     * Tag put in the bundle of the info dialog that onConversationsReceived shows when the visible
     * conversation is missing from a freshly loaded conversation list.
     */
    public static final String UNEXISTING_CONVERSATION_TAG = "unexistingConversationRequested";
    public static final String GA_EVENT_LABEL_CONVERSATION = "Conversation";
    /**
     * Saved-state key for the name of the onboarding feature to show. onSaveInstanceState writes
     * it and onCreate parses it back with valueOf, so the stored string must match an
     * OnBoardingFeatures constant name exactly.
     */
    private static final String ONBOARDING_FEATURE_SHOWN = "onBoardingFeatureShown";
    private final NoNetworkHelper noNetworkHelper = new NoNetworkHelper();
    /**
     * These fields are resolved from Koin when the instance is constructed, so the Koin graph must
     * already be started before any instance of this fragment is created.
     */
    private final ChatModuleConfig moduleConfig = KoinJavaComponent.get(ChatModuleConfig.class);
    public final ImageManager imageManager = KoinJavaComponent.get(ImageManager.class);
    private final SingleConversationAnalyticsHelper analyticsHelper = KoinJavaComponent.get(SingleConversationAnalyticsHelper.class);
    /**
     * Used for picking camera or gallery media. The result callback registered in the constructor
     * either sends the picked images or drops them.
     */
    private final ActivityResultLauncher<Intent> multimediaSelectionLauncher;
    /**
     * Stays null until the first successful message load creates it in initChatMessagesAdapter, so
     * every use outside that path checks it for null.
     */
    private ChatMessagesAdapter adapter;
    /**
     * Set in onCreate from the activity's ViewModelProvider, so fragments of the same activity
     * share this instance.
     */
    private ConversationViewModel conversationViewModel;
    private SingleConversationViewController singleConversationViewController;
    private RecyclerView messagesRecyclerView;
    private ConversationOnBoardingHelper onBoardingHelper;
    private ConversationsMenuActionsViewModel menuActionsViewModel;
    private SingleConversationActionBarHelper singleConversationActionBarHelper;
    private SingleConversationSmartSuggestionViewController smartSuggestionViewController;
    /**
     * Read from the arguments in onCreate and may be null when forConversation was given no
     * source. onCreateView only passes it to analytics when it is non-null.
     */
    private GAEventCategory gaSource;
    private final ActivityResultLauncher<Intent> openChangeSelfShippingModal;
    private SingleConversationUtility singleConversationUtility;
    private final ActivityResultLauncher<Intent> startBuyerCheckout;
    /**
     * Created in onCreate with this fragment, the view model, the utility and the analytics
     * helper. Every screen this fragment opens is started through it.
     */
    private SingleConversationRouter singleConversationRouter;

    public SingleConversationFragment() {
        // All three launchers are registered in the constructor. AndroidX only allows
        // registerForActivityResult before the fragment reaches the created state and throws if it
        // is called later.
        multimediaSelectionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // The conversation is looked up when the result arrives. If none is visible,
                    // the failure is logged to crash analytics and the picked media is discarded
                    // without sending anything.
                    Conversation conversation = getConversation();
                    if (conversation == null) {
                        MpCrashAnalytics.logException(new RuntimeException(), "Failed uploading image because the conversation object is null");
                        return;
                    }

                    // Cancelled results and results without an Intent are ignored. The camera path
                    // is recognised only by the extra_camera_image_captured key in the extras, and
                    // any other successful result is treated as a gallery selection.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Bundle extra = result.getData().getExtras();
                        if (extra.containsKey("extra_camera_image_captured")) {
                            handleCameraResult(conversation);
                        } else {
                            handlePicturesFromGalleryResult(conversation, result.getData());
                        }
                        // Analytics run only for conversations linked to an ad, after sending has
                        // started. The same extras key decides whether the event is labelled
                        // Camera or Gallery.
                        if (conversation.getAd() != null) {
                            trackMediaSelectionAnalytics(extra.containsKey("extra_camera_image_captured"), conversation);
                        }
                    }
                });
        // The self-shipping modal result and the buyer checkout result below both go to
        // processChangeSelfShippingModalResult. That method acts only on result code 1008.
        openChangeSelfShippingModal = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> processChangeSelfShippingModalResult(result.getResultCode()));
        startBuyerCheckout = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> processChangeSelfShippingModalResult(result.getResultCode()));
    }

    private void actionAdDescription() {
        // The label tells the router where the ad was opened from. The toolbar click set up in
        // onCreate passes Toolbar instead of OptionsMenu.
        singleConversationRouter.openVip("OptionsMenu");
    }

    private void actionHelpAndInfo() {
        // Opens the URL stored in the chatHelpAndInfoLink string resource through BrowserUtils.
        BrowserUtils.openUrlInChromeTab(getString(R.string.chatHelpAndInfoLink));
    }

    private void actionRemoveConversation(@NonNull Conversation conversation) {
        // The confirmation text is the plural resource at quantity 1, filled with the other
        // participant's name. The DeleteConversationRequestedEvent passed in carries the
        // conversation id. This fragment's onEventMainThread handler for that event type tracks a
        // cancel or deletes that id.
        GenericDialogHelper.showWithMessage(
                null,
                getResources().getQuantityString(
                        R.plurals.chatDeleteConversationsMessage,
                        1,
                        conversation.getOtherParticipantName()),
                R.string.chatDeleteConversationPositiveButtonText,
                R.string.cancelButtonText,
                requireActivity().getSupportFragmentManager(),
                null,
                new DeleteConversationRequestedEvent(conversation.id));
        // Recorded as Clicked as soon as the dialog opens, before the user confirms or cancels.
        analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.DeleteConversation.name(), "Clicked");
    }

    private void actionReportConversation(Conversation conversation) {
        // The block flow starts only when getOtherParticipantName returns non-null. The intent is
        // then built from the conversation id and the otherParticipant.name field.
        if (conversation.getOtherParticipantName() != null) {
            startActivity(NavigationActionsUserFlagging.INSTANCE.blockConversation(conversation.id, conversation.otherParticipant.name));
        }
    }

    private void actionReportUser(@NonNull Conversation conversation) {
        // There is no name check here, unlike actionReportConversation, so
        // conversation.otherParticipant must be non-null when this runs.
        startActivity(NavigationActionsUserFlagging.openReportUser(conversation.id, conversation.otherParticipant.name));
    }

    private void actionReviews() {
        // Records the click with the ConversationHeader label before routing. The options-item
        // reviews button and the conversation menu event both reach this method.
        analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.RatingsPromptClick.name(), "ConversationHeader");
        singleConversationRouter.startSubmitReviewActivity();
    }

    private void actionUserInfo() {
        singleConversationRouter.startUserInfoActivity();
    }

    private void dismissProgress() {
        // getView can be null here. The observers in initViewStateObservers are bound to the
        // fragment's own lifecycle rather than the view's, so they may fire while no view exists.
        if (getView() != null) {
            MultiScreenHelper.changeVisibility(getView().findViewById(nl.brisabex.android.R.id.progressBar), View.GONE);
        }
    }

    /**
     * @param currentConversation the {@link Conversation} to display as the current
     */
    private void displayCurrentConversation(@NonNull Conversation currentConversation) {
        View view = getView();
        if (view != null) {
            // The prefilled text comes from the view controller, which is built in onViewCreated
            // with the result of getInitialMessage.
            String prefilled = singleConversationViewController.getPrefilledChatInputMessage();
            String otherParticipantName = currentConversation.getOtherParticipantName();

            // With an empty name neither the header nor the title changes. When setText reports
            // the header was not set, the name is shown through setTitle instead.
            boolean nameViewSet = false;
            if (!TextUtils.isEmpty(otherParticipantName)) {
                TextView nameView = view.findViewById(nl.brisabex.android.R.id.otherParticipantNameHeader);
                nameViewSet = MultiScreenHelper.setText(nameView, otherParticipantName);
                if (!nameViewSet) {
                    setTitle(otherParticipantName);
                }
            }
            EditText chatInput = view.findViewById(nl.brisabex.android.R.id.chatInput);
            // The cursor is moved to the end of the text, so for a prefilled "Hello" the selection
            // index becomes 5 and typing continues after it. Nothing moves when setText failed or
            // the text is empty.
            boolean chatInputSet = MultiScreenHelper.setText(chatInput, prefilled);
            if (chatInputSet && !TextUtils.isEmpty(prefilled)) {
                chatInput.setSelection(prefilled.length());
            }
        }
    }

    /**
     * Use this method in order to get a {@link Bundle} to be able to show a {@link SingleConversationFragment}
     * containing meaningful information.
     *
     * @param conversationId the id of the conversation to display (cannot be {@code null})
     * @param message        an already known message (can be {@code null} - if not provided any existing in-progress message
     *                       will be loaded)
     * @param gaSource       ga event source
     * @return the bundle with required information to show a {@link SingleConversationFragment}.
     */
    public static Bundle forConversation(String conversationId, String message, GAEventCategory gaSource) {
        Bundle bundle = new Bundle();
        // A null or empty message is not stored, so getInitialMessage later falls back to the
        // unsent draft held by the view model.
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("prefilledMessage", message);
        }
        // The id is stored with putSerializable but read back with getString in onCreate. This
        // works because a String value is kept as the same object in the bundle.
        bundle.putSerializable("conversationId", conversationId);
        bundle.putSerializable("GAEventCategory", gaSource);
        return bundle;
    }

    /**
     * These wrappers throw IllegalStateException when the fragment has no activity, no arguments
     * or no view, instead of returning null.
     */
    private FragmentActivity getConversationActivity() {
        return requireActivity();
    }

    private Bundle getConversationArguments() {
        return requireArguments();
    }

    private View getConversationView() {
        return requireView();
    }

    private String getInitialMessage(boolean messageNotProcessed) {
        // Starts from the unsent draft in the view model. The prefilled argument replaces it only
        // when messageNotProcessed is true, which onViewCreated passes on first creation only. For
        // example, a draft "hi" and a prefilled "Is it available?" give "Is it available?" on
        // first open and "hi" after recreation from saved state.
        String initialMessage = conversationViewModel.getUnsentMessageForConversation();
        String prefilledMessage = getConversationArguments().getString("prefilledMessage");
        if (messageNotProcessed && prefilledMessage != null) {
            initialMessage = prefilledMessage;
        }
        return initialMessage;
    }

    @Nullable
    public ChatMessagesAdapter getAdapter() {
        return adapter;
    }

    /**
     * @return the {@link Conversation} object of the currently displaying conversation, if any
     */
    @Nullable
    public Conversation getConversation() {
        // Returns null while the view model has no visible conversation, so most callers here
        // check for null before using it.
        return conversationViewModel.getVisibleConversation();
    }

    /**
     * @return the id of the currently visible conversation
     */
    @Override
    @NonNull
    public String getConversationId() {
        // Throws NullPointerException when the visible-id LiveData holds null. Callers such as
        // smartSuggestionViewController creation and onConversationsReceived therefore need the id
        // to be available already.
        String conversationId = conversationViewModel.getVisibleConversationId().getValue();
        return Objects.requireNonNull(conversationId);
    }

    /**
     * @return a new {@link SingleConversationFragment} instance.
     */
    public static SingleConversationFragment getInstance() {
        // The instance has no arguments, and onCreate calls requireArguments. The caller must
        // attach a bundle from forConversation before the fragment is created.
        return new SingleConversationFragment();
    }

    private Intent getIntentFromNextAction(NextAction<Intent> action) {
        // Precondition: action must be NextAction.Proceed, otherwise the cast throws
        // ClassCastException. The only caller checks instanceof first.
        return (Intent) ((NextAction.Proceed) action).getData();
    }

    @NonNull
    private LinearLayoutManager getLinearLayoutManager(LinearLayoutManager layoutManager) {
        // Stacking from the end makes the list fill from the bottom, so the newest message sits
        // next to the input box even when there are few messages.
        layoutManager.setStackFromEnd(true);
        return layoutManager;
    }

    @Nullable
    private ConversationOnBoardingHelper getOnBoardingHelper() {
        // Created lazily and cached once built. While the view model has no messages it returns
        // null without caching, so a later call retries the creation.
        if (onBoardingHelper == null && getActivity() != null && getContext() != null) {
            if (!conversationViewModel.hasMessages()) {
                return null;
            }

            // Reviewability is read once at creation and fixed inside the ReviewsEntryPointHelper.
            // Later changes are not picked up while the cached helper lives.
            boolean isOtherParticipantReviewable = singleConversationUtility.isOtherParticipantReviewable();
            onBoardingHelper = new ConversationOnBoardingHelper(
                    new PaymentQuickStartOnBoardingHelper(),
                    new ReviewsEntryPointHelper(isOtherParticipantReviewable, getActivity()),
                    conversationViewModel);
        }
        return onBoardingHelper;
    }

    private String getOutageMessage(NextAction<Intent> action) {
        // Precondition: action must be NextAction.ShowOutage, otherwise the cast throws. The
        // observer checks instanceof before calling.
        return ((NextAction.ShowOutage) action).getMessage();
    }

    private void handleBankVerificationRedirectRequest(Conversation conversation, Intent data) {
        // The method stops when the result carries no MyKycState extra.
        if (data.getSerializableExtra("MyKycState") == null
                || (KycState) data.getSerializableExtra("MyKycState") == null) {
            return;
        }

        // Only when this user is not the buyer does a regular payment request start for the
        // current conversation after the verification result.
        if (!TextUtils.isEmpty(getConversationId()) && !conversation.amIBuyer()) {
            final PaymentRequestType sellerPaymentRequestType = PaymentRequestType.getRegularPaymentRequestType(getConversationId(), null);
            conversationViewModel.startPaymentRequestCommand(sellerPaymentRequestType);
        }
    }

    private void handleCameraResult(@NonNull Conversation conversation) {
        // Only the most recent camera file is sent, as a one-element URI list. An empty name means
        // no file is known, so nothing is sent or scanned.
        String cameraFileNameInFileUriFormat = CameraFileUtil.getLatestCameraFileNameInFileUriFormat();
        if (!TextUtils.isEmpty(cameraFileNameInFileUriFormat)) {
            List<String> uris = new ArrayList<>();
            uris.add(cameraFileNameInFileUriFormat);
            conversationViewModel.sendImageFromUris(uris, conversation.getOtherParticipantName());

            // The plain file path, not the URI form, is handed to MediaScannerConnection so the
            // media store indexes the new photo. No scan callback is used.
            MediaScannerConnection.scanFile(MpApplication.getAppContext(),
                    new String[]{CameraFileUtil.getLatestCameraFileName()},
                    null,
                    null);
        }
    }

    private void handleImageViewPagerResult(Intent data) {
        // Images the user removed in the image viewer are purged from the view model's cache. A
        // missing or empty list leaves the cache unchanged.
        if (data.getSerializableExtra("REMOVED_ENTRY_LIST") != null) {
            ArrayList<String> removedList = (ArrayList<String>) data.getSerializableExtra("REMOVED_ENTRY_LIST");

            if (removedList != null && !removedList.isEmpty()) {
                conversationViewModel.removeImagesFromCache(removedList);
            }
        }
    }

    private void handleNetworkConnectivityState() {
        View view = getView();
        View conversationView = getConversationView();
        // NoNetworkHelper receives both the fragment view and the noNetworkBubble stub and decides
        // whether the stub is shown.
        ViewStub noNetworkBubble = conversationView.findViewById(nl.brisabex.android.R.id.noNetworkBubble);
        noNetworkHelper.handleNoNetworkViewVisibility(view, noNetworkBubble);
    }

    private void handlePicturesFromGalleryResult(@NonNull Conversation conversation, Intent data) {
        // An empty gallery selection sends nothing. Otherwise all selected URIs go out in one
        // sendImageFromUris call.
        ArrayList<String> arrayList = CameraController.getUrisFromGalleryResult(data);
        if (!arrayList.isEmpty()) {
            conversationViewModel.sendImageFromUris(arrayList, conversation.getOtherParticipantName());
        }
    }

    private void handleSelectAddressResult(Intent data) {
        // The selected address comes back as a serializable extra. When it is absent nothing is
        // posted to the conversation.
        UserAddress userAddress = (UserAddress) data.getSerializableExtra("horizon.address.selected.address");
        if (userAddress != null) {
            conversationViewModel.postAddressMessage(userAddress);
        }
    }

    private void initChatMessagesAdapter(List<Message> messages, int totalCount) {
        @Nullable Conversation conversation = getConversation() ;
        // With no visible conversation or no activity the adapter stays null, so the next
        // showMessages call comes back here and tries again.
        if ((conversation == null) || (getActivity() == null)) { return; }
        // The user info is read once from the repository LiveData's current value when the adapter
        // is built and may be null if that value is not loaded yet.
        IUserRepo userRepo = KoinJavaComponent.get(IUserRepo.class);
        adapter = new ChatMessagesAdapter(
                getActivity(),
                conversationViewModel,
                userRepo.getUserInfo().getValue(),
                singleConversationRouter,
                conversation,
                messages,
                totalCount);
        messagesRecyclerView.setAdapter(adapter);
        // A full refresh after attaching makes the first batch of messages draw at once.
        adapter.notifyDataSetChanged();
    }

    private void initViewStateObservers() {
        // Every observer in this method uses the fragment itself as lifecycle owner. They live
        // from onCreate to onDestroy and can fire while no view exists, which is why the handlers
        // check getView and adapter.
        conversationViewModel.getVisibleConversationId().observe(this, s -> {
            // if returned to a loaded conversation menu will re-render buyer protection option
            getConversationActivity().invalidateOptionsMenu();
        });

        conversationViewModel.getMessages().observe(this, messagesTypeResource -> {
            if (messagesTypeResource != null) {
                switch (messagesTypeResource.getStatus()) {
                    case LOADING:
                        // The spinner appears only while the list holds header rows at most. For
                        // example, with 1 header, a count of 1 shows it and a count of 5 does not,
                        // so background refreshes of a filled list stay silent.
                        if (adapter == null || adapter.getItemCount() <= adapter.getHeaderCount()) {
                            showProgress();
                        }
                        break;
                    case ERROR:
                        dismissProgress();
                        onMessageReceiveFailed();
                        break;
                    case SUCCESS:
                        dismissProgress();
                        if (messagesTypeResource.getData() != null) {
                            onMessagesReceived(messagesTypeResource.getData());
                        }
                        break;
                    default: // NO-OP
                }
            }
        });
        conversationViewModel.getConversations().observe(this, conversationsTypeResource -> {
            if (getView() == null) {
                return;
            }

            // The send button is disabled while conversations load and enabled again on success or
            // error. Nothing happens if the layout has no chatInputSend view.
            if (conversationsTypeResource != null && getView().findViewById(nl.brisabex.android.R.id.chatInputSend) != null) {
                switch (conversationsTypeResource.getStatus()) {
                    case LOADING:
                        getView().findViewById(nl.brisabex.android.R.id.chatInputSend).setEnabled(false);
                        break;
                    case ERROR:
                        getView().findViewById(nl.brisabex.android.R.id.chatInputSend).setEnabled(true);
                        // The error path passes null, so onConversationsReceived can only show the
                        // general error, and only when no conversation is visible.
                        onConversationsReceived(true, null);
                        break;
                    case SUCCESS:
                        getView().findViewById(nl.brisabex.android.R.id.chatInputSend).setEnabled(true);
                        onConversationsReceived(false, conversationsTypeResource.getData());

                        // After the first successful conversation load, messages are fetched when
                        // no message resource exists yet and the visible conversation has been
                        // resolved.
                        if (conversationViewModel.getMessages().getValue() == null
                                && conversationViewModel.getVisibleConversation() != null) {

                            conversationViewModel.refreshMessages();
                        }

                        // The action bar is rebuilt after each successful conversation load,
                        // because its content is read from the conversation data.
                        singleConversationActionBarHelper.setActionBar();

                        break;
                    default: // NO-OP
                }
            }
        });
        conversationViewModel.getMessageSent().observe(this, mpPosterResource -> {
            if (mpPosterResource != null && getView() != null) {
                // The adapter refresh and scroll run for every non-null status, including LOADING,
                // before the status switch.
                notifyAdapterAndScrollToBottom(true);
                switch (mpPosterResource.getStatus()) {
                    case ERROR:
                        // TODO show error message to user
                    case SUCCESS:
                        // on success or error reset state so the compose box is enabled
                        conversationViewModel.onMessagePosted();
                        break;
                    default: // NO-OP
                }
            }
        });
        conversationViewModel.getSmartSuggestionList().observe(this, smartSuggestions -> {
            // A null or empty suggestion list hides the suggestions. Loading is tracked only when
            // there is something to show.
            if (smartSuggestions != null && smartSuggestions.size() > 0) {
                smartSuggestionViewController.showSmartSuggestionFragment(smartSuggestions);
                singleConversationUtility.trackSmartSuggestionLoadingEvent();
            } else {
                smartSuggestionViewController.hideSmartSuggestionFragment();
            }
        });
        conversationViewModel.getImageEntryCache().observe(this, imageEntry -> {
            // A cached image entry with data causes a full redraw, because the changed row
            // position is not known here.
            if (imageEntry != null && imageEntry.getData() != null && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
        conversationViewModel.getSavedImageMessage().observe(this, messageType -> {
            if (messageType != null) {
                // onImageShared reloads the stored messages first. The list then scrolls to the
                // bottom only for a new message, and the view model's saved-image state is reset
                // afterwards.
                onImageShared(messageType.getMessage());
                notifyAdapterAndScrollToBottom(messageType.isNew());
                conversationViewModel.onImageShared();
            }
        });
        conversationViewModel.getOpenImageViewPager().observe(this, messageText -> {
            if (messageText != null) {
                singleConversationRouter.startImageViewPagerActivity(messageText);
            }
        });
        conversationViewModel.isWritePermissionNeededToDownloadImage().observe(this, aVoid -> {
            // Storage permission is requested only below API level 33. The request is made on the
            // activity, so the result arrives at the activity's callback, not this fragment's.
            if (getActivity() != null && Build.VERSION.SDK_INT < 33) {
                getActivity().requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_DOWNLOAD_IMAGE.getCode());
            }
        });
        // Receives the permission code set by the ExternalStoragePermissionGrantedEvent handler
        // and runs the action that was waiting for that permission.
        conversationViewModel.isWriteExternalStoragePermissionGranted().observe(
                this,
                permissionCode -> onWriteExternalStoragePermissionGranted(permissionCode));
        conversationViewModel.getServerTime().observe(this, serverTime -> {
            // A null or zero server time is ignored. Any other value redraws all rows.
            if (serverTime != null && serverTime != 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        conversationViewModel.getStartReview().observe(this, v -> singleConversationRouter.startSubmitReviewActivity());

        conversationViewModel.getReleasePaymentNextStep().observe(this, resource -> {
            if (resource == null) return;

            switch (resource.getStatus()) {
                case LOADING:
                    showProgress();
                    break;
                case ERROR:
                    dismissProgress();
                    showError();
                    break;
                case SUCCESS:
                    // A SUCCESS status without data throws NullPointerException. The Overview
                    // action needs a visible conversation, while the Dialog action works without
                    // one.
                    ReleasePaymentNextStep releasePaymentNextStep = Objects.requireNonNull(resource.getData());
                    PaymentRequest paymentRequest = releasePaymentNextStep.getPaymentRequest();
                    ReleasePaymentAction action = releasePaymentNextStep.getAction();
                    Conversation conversation = getConversation();
                    dismissProgress();
                    switch (action) {
                        case Overview:
                            if (conversation != null) {
                                singleConversationRouter.startPaymentRequestOverviewActivity(paymentRequest, conversation, false, true);
                            }
                            break;
                        case Dialog:
                            singleConversationRouter.showReleaseMoneyDialog(paymentRequest);
                            break;
                    }
                    break;
            }
        });

        // Same LOADING, ERROR and SUCCESS handling as the release-next-step observer. On success
        // the released request opens in the payment overview.
        conversationViewModel.getPaymentReleased().observe(this, resource -> {
            if (resource == null) return;

            switch (resource.getStatus()) {
                case LOADING:
                    showProgress();
                    break;
                case ERROR:
                    dismissProgress();
                    showError();
                    break;
                case SUCCESS:
                    PaymentRequest paymentRequest = Objects.requireNonNull(resource.getData());
                    Conversation conversation = getConversation();
                    dismissProgress();
                    if (conversation != null) {
                        singleConversationRouter.startPaymentRequestOverviewActivity(paymentRequest, conversation, false, true);
                    }
                    break;
            }
        });
        // Marking an item as shipped follows the same pattern and ends in the payment overview for
        // the returned request.
        conversationViewModel.getMarkAsShipped().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.getStatus()) {
                case LOADING:
                    showProgress();
                    break;
                case ERROR:
                    dismissProgress();
                    showError();
                    break;
                case SUCCESS:
                    PaymentRequest paymentRequest = Objects.requireNonNull(resource.getData());
                    Conversation conversation = getConversation();
                    dismissProgress();
                    if (conversation != null) {
                        singleConversationRouter.startPaymentRequestOverviewActivity(paymentRequest, conversation, false, true);
                    }
                    break;
            }
        });
        // Shows progress while the overview data loads, a snackbar on failure, and the overview
        // screen on success.
        conversationViewModel.getOpenPaymentOverview().observe(this, resource -> {
            if (resource == null) return;

            switch (resource.getStatus()) {
                case LOADING:
                    showProgress();
                    break;
                case ERROR:
                    dismissProgress();
                    showError();
                    break;
                case SUCCESS:
                    PaymentRequest paymentRequest = Objects.requireNonNull(resource.getData());
                    Conversation conversation = getConversation();
                    dismissProgress();
                    if (conversation != null) {
                        singleConversationRouter.startPaymentRequestOverviewActivity(paymentRequest, conversation, false, true);
                    }
                    break;
            }
        });

        conversationViewModel.getPostMessageAction().observe(this, action -> {
            // Only a non-empty link text is sent, together with the actions attached to the link.
            if (action != null && action.getLinkData() != null && !TextUtils.isEmpty(action.getLinkData().getText())) {
                conversationViewModel.sendChatInput(action.getLinkData().getText(), action.getLinkData().getActions());
            }
        });

        conversationViewModel.getOpenBuyerCheckoutNextAction().observe(this, event -> {
            // When the content is null, none of the instanceof checks match and nothing happens.
            NextAction<Intent> contentIfNotHandled = (NextAction<Intent>) event.getContentIfNotHandled();

            if (contentIfNotHandled instanceof NextAction.ShowLoading) {
                showProgress();
            } else if (contentIfNotHandled instanceof NextAction.ShowOutage) {
                dismissProgress();
                AvailabilitiesUtilKt.showOutageDialog(requireActivity(), getOutageMessage(contentIfNotHandled));
            } else if (contentIfNotHandled instanceof NextAction.Proceed) {
                dismissProgress();
                startBuyerCheckout.launch(getIntentFromNextAction(contentIfNotHandled));
                // The slide-up animation is applied right after launching checkout, so it covers
                // that transition.
                requireActivity().overridePendingTransition(R.anim.slide_up_in, R.anim.stay);
            }
        });

        conversationViewModel.getOutage().observe(this, outageEvent -> {
            // A null message is ignored, so the outage dialog appears only when a message is
            // present.
            String outageMessage = outageEvent.getContentIfNotHandled();
            if (outageMessage != null) {
                AvailabilitiesUtilKt.showOutageDialog(requireActivity(), outageMessage);
            }
        });
    }

    /**
     * Proceed to notify the {@link ChatMessagesAdapter} with current data.
     *
     * @param shouldScrollToLastMessage {@code true} if we must automatically scroll to the last message
     */
    private void notifyAdapterAndScrollToBottom(boolean shouldScrollToLastMessage) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // The list scrolls only when it has more than one item. A count of 5 scrolls to
            // position 4, and a count of 1 does not scroll.
            if (shouldScrollToLastMessage && adapter.getItemCount() > 1) {
                messagesRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Called when there is an update in the conversation repository because a conversations observer subscription.
     * This method can refresh the current active conversation with the updated one in the event list.
     * <ul>
     * <li>ERROR + no conversations = error in loading conversation</li>
     * <li>SUCCESS = updated conversation list</li>
     * <li>LOADING = loading conversation list</li>
     * </ul>
     *
     * @param isError                a conversation repository error, which may occur for various reasons
     * @param freshConversationArray an updated array of {@link Conversation} objects, which should include
     *                               the currently running one (can be {@code null})
     */
    private void onConversationsReceived(boolean isError, Conversation[] freshConversationArray) {
        // Success with a non-empty list that lacks the current id shows the no-longer-available
        // dialog. Success before any message list exists shows the header and draft. An error with
        // nothing visible shows a generic error. An empty or null array is never treated as
        // missing, and an error while a conversation is visible does nothing.
        if (!isError && freshConversationArray != null && freshConversationArray.length > 0 && !singleConversationUtility.isConversationIdPresentInConversations(getConversationId(), freshConversationArray)) {
            // This means the current conversation does not exist anymore
            InfoDialogFragment.showWithMessage(
                    0,
                    getString(R.string.messagingConversationNoLongerAvailable),
                    getActivity(),
                    BundleUtils.getSimpleBundleWithTag(SingleConversationFragment.UNEXISTING_CONVERSATION_TAG));
        } else if (!isError && conversationViewModel.getMessageList() == null && getConversation() != null) {
            // No messages loaded yet, so display the current conversation.
            displayCurrentConversation(getConversation());
        } else if (isError && getConversation() == null) {
            // If any error happened during the conversation receiving process and there is no
            // conversation displaying, show a general error message.
            InfoDialogFragment.showWithMessage(getString(R.string.errorTryAgainLater), getActivity());
        }
    }

    /**
     * Called when an image message has been saved.
     *
     * @param message the shared image {@link Message}; when it was received from the other participant, its
     *                local image URI is scanned by the {@link MediaScannerConnection}.
     */
    private void onImageShared(@NonNull Message message) {
        // The adapter is reloaded with every stored message and the total count, so the saved
        // image appears in its row.
        Messages storedMessages = conversationViewModel.getMessagesForConversation();
        if (storedMessages != null && adapter != null) {
            adapter.setMessages(storedMessages.getMessages(), storedMessages.getTotalCount());
        }

        String imageUri = message.getAttachment().getImageAttachment().getLocalImageUri();
        // Without a local URI there is nothing to index, so the method returns before scanning.
        if (TextUtils.isEmpty(imageUri)) {
            return;
        }

        // Only images received from the other participant are passed to the media scanner.
        if (message.getSender() == Message.Sender.OTHER) {
            MediaScannerConnection.scanFile(MpApplication.getAppContext(),
                    new String[]{imageUri},
                    null,
                    null);
        }
    }

    /**
     * Called when retrieving the messages failed; shows a snackbar offering a retry.
     */
    private void onMessageReceiveFailed() {
        // The snackbar is anchored to the chat input layout. Its retry action calls
        // loadMoreMessages.
        Snackbar.make(findViewById(nl.brisabex.android.R.id.chatInputLayout), R.string.messagingRetrievalFailed, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE)
                .setAction(R.string.messagingRetrievalRetryMessage, v -> conversationViewModel.loadMoreMessages())
                .show();
        // The onBoardingHelper field is passed directly and may still be null, whereas
        // onMessagesReceived goes through the lazy getter.
        singleConversationViewController.onMessageReceived(conversationViewModel.getMessagesForConversation(), adapter, onBoardingHelper);
    }

    /**
     * Called when the {@link Messages} are finally received.
     */
    private void onMessagesReceived(@NonNull Messages receivedMessages) {
        // The menu is invalidated so it is rebuilt after this load. getOnBoardingHelper is called
        // last, after showMessages, and it can only build the helper when the view model has
        // messages.
        getConversationActivity().invalidateOptionsMenu();
        showMessages(receivedMessages);
        singleConversationActionBarHelper.setActionBar();
        singleConversationViewController.onMessageReceived(receivedMessages, adapter, getOnBoardingHelper());
    }

    private void onWriteExternalStoragePermissionGranted(int permissionCode) {
        if (getActivity() == null) {
            return;
        }

        // A new CameraController is built on each call, bound to this fragment and its activity.
        CameraController cameraController = new CameraController(this, getActivity());

        // The granted code selects what was waiting: taking a picture, album selection through
        // multimediaSelectionLauncher with limit 6, or retrying an image download in the adapter.
        // Any other code is ignored.
        if (permissionCode == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.getCode()) {
            cameraController.takePicture(permissionCode);
        } else if (permissionCode == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_GALLERY.getCode()) {
            cameraController.launchAlbumSelectionWithCamera(6, multimediaSelectionLauncher);
        } else if (permissionCode == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_DOWNLOAD_IMAGE.getCode()) {
            if (adapter != null) {
                adapter.retryImageDownloadAfterAcceptingPermission();
            }
        }
    }

    private void processChangeSelfShippingModalResult(final int resultCode) {
        // Only result code 1008 acts. The payment proposal opens for the conversation's item and
        // other participant with false, and nothing happens if no conversation is visible.
        if (resultCode == 1008) {
            if (getConversation() == null) return;

            singleConversationRouter.startPaymentProposalActivity(getConversation().itemId, getConversation().getOtherParticipantId(), false);
        }
    }

    private void setupCarInspectionBannerObserver(View view) {

        // This observer and the one below use the view lifecycle owner, unlike
        // initViewStateObservers. They stop when the view is destroyed and are added again on each
        // onViewCreated.
        conversationViewModel.getCarInspectionBanner().observe(getViewLifecycleOwner(), carInspectionBannerState -> {
            ChatBannerWidget bannerView = view.findViewById(nl.brisabex.android.R.id.chatBanner);
            if (carInspectionBannerState) {

                ChatBannerWidget.BannerViewState viewState = new ChatBannerWidget.BannerViewState(
                        com.evtetec.android.core.designsystemtokens.R.drawable.car_inspection_illustration,
                        R.string.carInspectionBannerTitle,
                        R.string.carInspectionBannerMessage,
                        com.evtetec.android.core.designsystemtokens.R.color.paletteWhite);

                // The dismiss callback returns Unit.INSTANCE because the parameter is a Kotlin
                // function type. The clickable span records the click and then opens the external
                // page in the browser.
                bannerView.show(viewState,
                        () -> {
                            conversationViewModel.onCarInspectionBannerClicked(ConversationViewModel.CarInspectionBannerActions.Dismissed.INSTANCE);
                            return  Unit.INSTANCE;
                        },
                        new ClickableSpan[]{new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                conversationViewModel.onCarInspectionBannerClicked(ConversationViewModel.CarInspectionBannerActions.Clicked.INSTANCE);
                                BrowserUtils.openUrlInBrowser(getString(R.string.externalCarInspectionPage));
                            }
                        }});
            } else {
                bannerView.dismiss();
            }
        });

        conversationViewModel.getCarInspectionSheet().observe(getViewLifecycleOwner(), carInspectionSheet ->{
            if (carInspectionSheet) {
                // The sheet opens on click, using the ad from the messages stored at click time,
                // not when the observer fired.
                findViewById(nl.brisabex.android.R.id.carInspection).setVisibility(View.VISIBLE);
                findViewById(nl.brisabex.android.R.id.carInspection).setOnClickListener(v -> {
                    CarInspectionServiceSheetKt.showCarInspectionSheet(getActivity(), KoinJavaComponent.get(AnalyticsTracker.class), conversationViewModel.getMessagesForConversation().getAd());
                });
            } else {
                findViewById(nl.brisabex.android.R.id.carInspection).setVisibility(View.GONE);
            }
        });
    }


    private void setupNewOptionsMenuObserver() {
        // Taken from the activity's ViewModelProvider, so menu events reach this fragment through
        // an instance shared by all fragments of that activity.
        menuActionsViewModel = new ViewModelProvider(requireActivity()).get(ConversationsMenuActionsViewModel.class);
        menuActionsViewModel.getConversationDetailsMenuEvent().observe(getViewLifecycleOwner(), integer -> {
            // With no visible conversation every menu event is dropped. Integers without a branch
            // do nothing.
            Conversation conversation = getConversation();
            if (conversation != null) {
                if (integer == 6) {               // Report Chat
                    actionReportConversation(conversation);

                } else if (integer == 7) {  // Remove conversation
                    actionRemoveConversation(conversation);

                } else if (integer == 5) {     // User Info
                    actionUserInfo();

                } else if (integer == 4) {    // Open ad
                    actionAdDescription();

                } else if (integer == 3) {      // Reviews
                    actionReviews();

                } else if (integer == 8) {      // Help
                    actionHelpAndInfo();
                } else if (integer == 9) { // report user
                    actionReportUser(conversation);
                }
            }
        });
    }

    private void showError() {
        // A short snackbar on the chat input layout is the shared failure message for the
        // payment-related observers.
        Snackbar.make(
                        findViewById(nl.brisabex.android.R.id.chatInputLayout),
                        getString(R.string.somethingWentWrong),
                        Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * Called when the message-list retrieving has completed with a non-error result.
     *
     * @param messages the object containing the messages list and all its page parameters
     */
    private void showMessages(@NonNull Messages messages) {
        // The previous count includes header rows, so the comparison below subtracts
        // getHeaderCount to compare message counts.
        int previousAdapterItemCount = 0;
        if (messagesRecyclerView != null && adapter != null) {
            previousAdapterItemCount = adapter.getItemCount();
        }

        // If more messages were received than currently shown, insert only the new ones.
        if (adapter != null && previousAdapterItemCount != 0 && (messages.getMessages().size() > (previousAdapterItemCount - adapter.getHeaderCount()))) {
            adapter.setMessages(messages.getMessages(), messages.getTotalCount());

            int receivedMessagesSize = adapter.getItemCount() - previousAdapterItemCount;
            if (messages.offset != 0) {
                adapter.notifyItemRangeInserted(adapter.getHeaderCount(), receivedMessagesSize);
            } else {
                // Notify that items have been added at the end of the list, in this case we
                // recycler view can keep track of which is the latest/first visible item position id.
                adapter.notifyItemRangeInserted(previousAdapterItemCount, receivedMessagesSize);
                messagesRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        } else {
            // This branch covers the first load, an empty adapter, or no growth in messages. An
            // existing adapter gets a full refresh, and a missing one is created.
            if (adapter != null) {
                adapter.setMessages(messages.getMessages(), messages.getTotalCount());
                adapter.notifyDataSetChanged();
            } else {
                initChatMessagesAdapter(messages.getMessages(), messages.getTotalCount());
            }
        }
    }

    private void showProgress() {
        // Same null check as dismissProgress, since observers without a view call this too.
        if (getView() != null) {
            MultiScreenHelper.changeVisibility(getView().findViewById(nl.brisabex.android.R.id.progressBar), View.VISIBLE);
        }
    }

    private void trackMediaSelectionAnalytics(boolean wasTaken, Conversation conversation) {
        // Custom dimensions are set from the conversation before the event, so the event carries
        // them.
        analyticsHelper.setCustomDimensions(conversation);
        if (wasTaken) {
            analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.ShareImageSuccess.name(), "Camera");
        } else {
            analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.ShareImageSuccess.name(), "Gallery");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        Conversation conversation = getConversation();
        // Only RESULT_OK results with an attached activity and a visible conversation are handled.
        // Everything else is passed to super, and handled results are not.
        if (getActivity() == null || resultCode != Activity.RESULT_OK || conversation == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        switch (requestCode) {
            case 102:
                handlePicturesFromGalleryResult(conversation, data);
                break;

            case 2:
                handleCameraResult(conversation);
                break;

            case 108:
                handleSelectAddressResult(data);
                break;

            case 14:
                // Code 14 lets the view controller decide whether the payment-done dialog is
                // shown.
                singleConversationViewController.showCesPaymentDoneDialogIfRequired();
                break;

            case 15:
                handleBankVerificationRedirectRequest(conversation, data);
                break;

            case 16:
                handleImageViewPagerResult(data);
                break;

            // Unknown request codes are ignored.
            default:
                break;
        }
    }

    // region Lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws when no bundle was set. The analytics source is null when the
        // key is absent.
        final String id = getConversationArguments().getString("conversationId");
        gaSource = (GAEventCategory) getConversationArguments().getSerializable("GAEventCategory");

        final ConversationViewModelFactory viewModelFactory = new ConversationViewModelFactory();
        // The id from the arguments is applied on every onCreate and replaces any conversation the
        // shared view model held before.
        conversationViewModel = new ViewModelProvider(getConversationActivity(), viewModelFactory).get(ConversationViewModel.class);
        conversationViewModel.setConversationId(id);
        // The utility is built first because the router and the action-bar helper both take it in
        // their constructors.
        singleConversationUtility = new SingleConversationUtility(conversationViewModel, new PriceModelMapper(), this);

        singleConversationRouter = new SingleConversationRouter(this, conversationViewModel, singleConversationUtility, analyticsHelper);
        singleConversationActionBarHelper = new SingleConversationActionBarHelper(this, conversationViewModel, singleConversationUtility, v -> singleConversationRouter.openVip("Toolbar"), imageManager);
        // valueOf throws IllegalArgumentException for a name outside OnBoardingFeatures. When the
        // view model has no messages yet, the getter returns null and the restored feature is not
        // applied.
        if (savedInstanceState != null) {
            String onBoardingFeatureShown = savedInstanceState.getString(ONBOARDING_FEATURE_SHOWN);
            if (onBoardingFeatureShown != null) {
                ConversationOnBoardingHelper.OnBoardingFeatures feature = ConversationOnBoardingHelper.OnBoardingFeatures
                        .valueOf(onBoardingFeatureShown);
                if (getOnBoardingHelper() != null) {
                    getOnBoardingHelper().setOnBoardingToShow(feature);
                }
            }
        }
        // The observers are registered here, before any view exists, which is why their handlers
        // check for a missing view.
        initViewStateObservers();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        // The overflow icon is tinted white with DrawableCompat and set back on the menu item.
        inflater.inflate(com.evtetec.android.feature.chat.R.menu.new_chat_menu, menu);
        MenuItem itemOptionMenu = menu.findItem(com.evtetec.android.feature.chat.R.id.conversationMenuOptions);
        Drawable drawable = itemOptionMenu.getIcon();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), com.evtetec.android.core.appresources.R.color.white));
        itemOptionMenu.setIcon(drawable);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(nl.brisabex.android.R.layout.chat_box_layout, container, false);
        messagesRecyclerView = v.findViewById(nl.brisabex.android.R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager = getLinearLayoutManager(layoutManager);

        messagesRecyclerView.setLayoutManager(layoutManager);
        // Fixed size is off because the list's content changes as messages are inserted and
        // refreshed.
        messagesRecyclerView.setHasFixedSize(false);

        // The source, page view and custom dimensions are sent only on first creation, not after
        // recreation from saved state. getConversation may still be null here.
        if (savedInstanceState == null) {
            // Set tracking source
            if (gaSource != null) {
                analyticsHelper.setGASource(gaSource.labelForTracking);
            }
            analyticsHelper.sendConversationPageView();
            // Set GA custom dimensions
            analyticsHelper.setCustomDimensions(getConversation());
        }

        // The notifications dialog is considered only on first creation and only when the host
        // activity is not an IChatListActivityType.
        if (savedInstanceState == null && !(getActivity() instanceof IChatListActivityType)) {
            singleConversationRouter.showManageNotificationsDialogIfNeeded();
        }

        return v;
    }

    /**
     * EventBus in the de.greenrobot.event package calls onEventMainThread methods on the main
     * thread for events of the parameter type. The id deleted comes from the event, not from
     * getConversationId.
     */
    public void onEventMainThread(DeleteConversationRequestedEvent event) {
        if (getConversation() == null) return;
        if (event.isCancelled()) {
            analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.DeleteConversation.name(), "Canceled");
        } else {
            conversationViewModel.deleteConversations(Collections.singletonList(event.getConversationId()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The reviews toolbar item is consumed here and does not reach super.
        if (item.getItemId() == com.evtetec.android.feature.chat.R.id.reviews) {
            actionReviews();
            return true;
        }

        if (item.getItemId() == com.evtetec.android.feature.chat.R.id.conversationMenuOptions) {
            // The isTabletForMessaging boolean picks between the tablet and single-conversation
            // menu lists. The method then falls through to super and returns its result.
            if (getResources().getBoolean(R.bool.isTabletForMessaging)) {
                ConversationsMenuFragment.Companion.show(ConversationMenuOptionItemKt.getConversationsTabletMenu(requireActivity()),requireActivity().getSupportFragmentManager(),"");
            } else {
                ConversationsMenuFragment.Companion.show(ConversationMenuOptionItemKt.getSingleConversationMenu(getActivity()),requireActivity().getSupportFragmentManager(),"");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The reviews item is shown only when the onboarding helper exists, the helper allows the
        // entry point and the module config enables it. The display is tracked whenever the helper
        // allows it, even if the config keeps the item hidden.
        if (menu.findItem(com.evtetec.android.feature.chat.R.id.reviews) != null && getOnBoardingHelper() != null) {
            if (getOnBoardingHelper().getReviewsHelper().shouldShowReviewEntryPoint()) {
                menu.findItem(com.evtetec.android.feature.chat.R.id.reviews).setVisible(moduleConfig.isReviewToolbarVisible());
                analyticsHelper.trackChatEvent(
                        SingleConversationAnalyticsHelper.SingleConversationAction.RatingsPromptDisplay.name(),
                        "ConversationHeader");
            } else {
                menu.findItem(com.evtetec.android.feature.chat.R.id.reviews).setVisible(false);
            }
            super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a known conversation the last messages are refreshed. Otherwise the conversation
        // list is reloaded so the conversation can be resolved.
        if (getConversation() != null) {
            conversationViewModel.refreshMessages();// silently retrieve last messages for the current conversation
        } else {
            conversationViewModel.refreshConversations(false);
        }
        if (getView() != null) {
            getView().findViewById(nl.brisabex.android.R.id.chatInput).requestFocus();
        }
        // Connectivity is checked on every resume, so the no-network bubble matches the state at
        // that moment.
        handleNetworkConnectivityState();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored only when the helper exists. getOnBoardingToShow must then return a non-null
        // feature, or name() throws.
        if (getOnBoardingHelper() != null) {
            outState.putString(ONBOARDING_FEATURE_SHOWN, getOnBoardingHelper().getOnBoardingToShow().name());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Initialize New Options Menu observer.
        setupNewOptionsMenuObserver();

        // Passing true only without saved state lets the prefilled argument override the draft on
        // first creation only.
        singleConversationViewController = new SingleConversationViewController(
                this,
                conversationViewModel,
                moduleConfig,
                view,
                singleConversationUtility,
                new QuickStartOnBoardingViewController(),
                singleConversationRouter,
                getInitialMessage(savedInstanceState == null),
                analyticsHelper);
        // getConversationId throws here if the visible id is still null.
        smartSuggestionViewController = new SingleConversationSmartSuggestionViewController(this, view, conversationViewModel, getConversationId());
        // setView runs before the share menu and the observers are attached.
        singleConversationViewController.setView();
        // Proceed to set services to ViewController UI-actions and observers
        singleConversationViewController.enableNewImageShareMenu(multimediaSelectionLauncher);
        singleConversationViewController.observeData(this);

        singleConversationActionBarHelper.setActionBar();
        setupCarInspectionBannerObserver(view);

        // Each event value is launched directly as the Intent of the self-shipping modal.
        conversationViewModel.getOpenChangeSelfShippingModal().observe(getViewLifecycleOwner(), event -> {
            openChangeSelfShippingModal.launch(event);
        });
    }
    // endregion

    public void onEventMainThread(ReleaseMoneyActionEvent event) {
        // The payment is released only when the event is not cancelled and carries a payment
        // request.
        if (!event.isCancelled() && event.getPaymentRequest() != null) {
            conversationViewModel.doReleasePayment(event.getPaymentRequest());
        }
    }

    public void onEventMainThread(final SendPaymentRequestCancelEvent event) {
        // The cancel is sent and tracked only when the event has no error, is not cancelled and a
        // conversation is visible.
        if (!event.hasError() && !event.isCancelled()) {
            // event is neither cancelled nor in error state, send it
            if (getConversation() != null) {
                conversationViewModel.cancelPaymentRequest(event.getMessage());
                analyticsHelper.trackPaymentEvent(SingleConversationAnalyticsHelper.SingleConversationAction.P2PPaymentNavigation.name(), "CancelAttempt");
            }
        }

        // The sticky event is removed whatever the outcome. EventBus keeps sticky events until
        // removal and would deliver them again to new subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEventMainThread(final ExternalStoragePermissionGrantedEvent externalStoragePermissionGrantedEvent) {
        // Only granted results are forwarded. setValue is allowed because this handler runs on the
        // main thread.
        if (externalStoragePermissionGrantedEvent.isGranted()) {
            conversationViewModel.isWriteExternalStoragePermissionGranted().setValue(externalStoragePermissionGrantedEvent.getPermissionCode());
        }

        // Removed in every case, so a stale permission event is not delivered again to a later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(externalStoragePermissionGrantedEvent);
    }
}
