/*
 * Runs the screen for one chat conversation and drives it from a ConversationViewModel taken from
 * the host activity's ViewModelProvider. onCreate sets the view model's conversation id, builds
 * the utility, navigator and toolbar presenter that share it, and registers observers owned by the
 * fragment. onViewCreated then builds the coordinator and the suggestion presenter and registers
 * the banner and menu observers owned by the view lifecycle. Loaded messages flow into
 * showMessages, which either builds the adapter or inserts only the new rows. Camera, gallery,
 * address, bank and large-item results come back through onActivityResult, the two registered
 * launchers or EventBus handlers, and each one becomes a view model call.
 */
package unnamed;

import nl.brisabex.android.chat.PriceModelMapper;
import androidx.core.content.ContextCompat;
import com.evtetec.android.core.navigation.feature.userflagging.NavigationActionsUserFlagging;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import com.evtetec.android.core.utils.camera.CameraFileUtil;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.utils.BrowserUtils;
import nl.brisabex.android.chat.NoNetworkHelper;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MpRequestCode;
import com.evtetec.android.core.datamodel.UserAddress;
import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;
import com.evtetec.android.core.eventbus.ExternalStoragePermissionGrantedEvent;
import com.evtetec.android.core.eventbus.chat.payment.ReleaseMoneyActionEvent;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.camera.CameraController;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.utils.availability.AvailabilitiesUtilKt;
import com.evtetec.android.core.utils.availability.AvailabilityResult;
import com.evtetec.android.core.utils.images.ImageManager;
import com.evtetec.android.feature.chat.ConversationViewModel;
import com.evtetec.android.feature.chat.conversation.event.DeleteConversationRequestedEvent;
import com.evtetec.android.feature.chat.conversation.event.SendPaymentRequestCancelEvent;
import com.evtetec.android.feature.chat.conversation.helpers.ConversationOnBoardingHelper;
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper;
import com.evtetec.android.feature.chat.usecase.ReleasePaymentAction;
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import de.greenrobot.event.EventBus;
import kotlin.Unit;
import nl.brisabex.android.chat.MessageFeatureFlags;
import nl.brisabex.android.chat.banners.ChatBannerWidget;
import nl.brisabex.android.chat.banners.cars.CarInspectionServiceSheetKt;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.MessageAction;
import nl.brisabex.android.datamodel.chat.Messages;

import org.koin.java.KoinJavaComponent;

/**
 * Most fields below stay null until a lifecycle step fills them: the view model and helpers in
 * onCreate, the coordinator and suggestion presenter in onViewCreated, and the adapter on the
 * first successful message load.
 */
public class SingleConversationFragment extends MpFragment implements ChatScreen {

    public static final String TAG = "SingleConversationFragment";
    /**
     * Bundle key holding the enum name of the onboarding feature to show. onSaveInstanceState
     * writes it, and onCreate reads it back through valueOf.
     */
    private static final String ONBOARDING_FEATURE_SHOWN = "onBoardingFeatureShown";
    /**
     * Tag put in the bundle of the info dialog that onConversationsReceived shows when the
     * requested conversation id is not among the loaded conversations.
     */
    public static final String UNEXISTING_CONVERSATION_TAG = "unexistingConversationRequested";
    /**
     * These Koin lookups run as field initializers when the fragment is constructed, before
     * onCreate, so the Koin graph must already be started at that point.
     */
    private final NoNetworkHelper noNetworkHelper = KoinJavaComponent.get(NoNetworkHelper.class);
    private final MessageFeatureFlags moduleConfig = KoinJavaComponent.get(MessageFeatureFlags.class);
    public final ImageManager imageManager = KoinJavaComponent.get(ImageManager.class);
    private final SingleConversationAnalyticsHelper analyticsHelper = KoinJavaComponent.get(SingleConversationAnalyticsHelper.class);
    /**
     * Assigned in onCreate. It is scoped to the host activity, so it outlives a recreated fragment
     * and is the same instance any other user of that activity's provider gets.
     */
    private ConversationViewModel conversationViewModel;
    /**
     * Null until initChatMessagesAdapter runs on the first successful messages load, so every use
     * below checks it for null first.
     */
    private ChatMessageAdapter adapter;
    /**
     * Built only in onViewCreated, so any path that calls it relies on the view having been
     * created.
     */
    private SingleConversationCoordinator singleConversationViewController;
    private SingleConversationNavigator singleConversationRouter;
    /**
     * Used by the suggestion observer registered in onCreate. LiveData delivers values only once
     * the fragment is started, which comes after onViewCreated, so the presenter exists by the
     * time the observer runs.
     */
    private SmartSuggestionPresenter smartSuggestionViewController;
    private SingleConversationUtility singleConversationUtility;
    private SingleConversationToolbarPresenter singleConversationActionBarHelper;
    private RecyclerView messagesRecyclerView;
    /**
     * Created lazily by getOnBoardingHelper once the view model has messages, and then reused.
     */
    private ConversationOnBoardingHelper onBoardingHelper;
    /**
     * Read from the arguments in onCreate and used in onCreateView only on a first creation.
     */
    private GAEventCategory gaSource;

    /**
     * Builds the arguments this fragment reads in onCreate. A null or empty prefilledMessage is
     * left out, so getInitialMessage later finds null and falls back to the cached draft.
     * conversationId is stored with putSerializable but read back with getString, which works
     * because a String is stored as is.
     */
    public static Bundle forConversation(final String conversationId, final String prefilledMessage, final GAEventCategory gaEventCategory) {
        final Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(prefilledMessage)) {
            bundle.putString("prefilledMessage", prefilledMessage);
        }
        bundle.putSerializable("conversationId", conversationId);
        bundle.putSerializable("GAEventCategory", gaEventCategory);
        return bundle;
    }

    /**
     * Returns a fragment with no arguments. The caller must set arguments, for example from
     * forConversation, before onCreate runs, because onCreate calls requireArguments.
     */
    public static SingleConversationFragment getInstance() {
        return new SingleConversationFragment();
    }

    /**
     * Receives the event from the delete confirmation dialog opened by actionRemoveConversation. A
     * cancel is only tracked. A confirm deletes the id carried by the event, as a one-element
     * list. Nothing happens while no conversation is loaded.
     */
    public void onEventMainThread(final DeleteConversationRequestedEvent event) {
        if (getConversation() == null) {
            return;
        }
        if (event.isCancelled()) {
            analyticsHelper.trackChatEvent(
                    SingleConversationAnalyticsHelper.SingleConversationAction.DeleteConversation.name(),
                    "Canceled"
            );
        } else {
            conversationViewModel.deleteConversations(Collections.singletonList(event.getConversationId()));
        }
    }

    /**
     * Releases the payment only when the dialog was confirmed and the event carries a payment
     * request. Unlike the next two handlers, this one does not remove a sticky event.
     */
    public void onEventMainThread(final ReleaseMoneyActionEvent event) {
        if (!event.isCancelled() && event.getPaymentRequest() != null) {
            conversationViewModel.doReleasePayment(event.getPaymentRequest());
        }
    }

    /**
     * A cancel is attempted and tracked only when the event has no error, was not cancelled and a
     * conversation is loaded. The sticky event is removed in every case, so it is not delivered
     * again when the fragment registers again.
     */
    public void onEventMainThread(final SendPaymentRequestCancelEvent event) {
        if (!event.hasError() && !event.isCancelled() && getConversation() != null) {
            conversationViewModel.cancelPaymentRequest(event.getMessage());
            analyticsHelper.trackPaymentEvent(
                    SingleConversationAnalyticsHelper.SingleConversationAction.P2PPaymentNavigation.name(),
                    "CancelAttempt"
            );
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Pushes the granted permission code into view model LiveData. The observer in
     * initViewStateObservers passes it on to onWriteExternalStoragePermissionGranted. The sticky
     * event is removed whether or not the permission was granted.
     */
    public void onEventMainThread(final ExternalStoragePermissionGrantedEvent event) {
        if (event.isGranted()) {
            conversationViewModel.isWriteExternalStoragePermissionGranted().setValue(event.getPermissionCode());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The coordinator's image share menu and the gallery branch of
     * onWriteExternalStoragePermissionGranted both launch it. The "extra_camera_image_captured"
     * extra tells a camera capture apart from a gallery pick.
     */
    private final ActivityResultLauncher<Intent> multimediaSelectionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Conversation conversation = getConversation();

                // With no conversation the selected media has nowhere to go, so the result is
                // dropped and logged instead of sent.
                if (conversation == null) {
                    MpCrashAnalytics.logException(new RuntimeException(), "Failed uploading image because the conversation object is null");
                    return;
                }

                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    if (result.getData().getExtras().containsKey("extra_camera_image_captured")) {
                        handleCameraResult(conversation);
                    } else {
                        handlePicturesFromGalleryResult(conversation, result.getData());
                    }
                    // Analytics run only for conversations linked to an ad, after the upload has
                    // been started.
                    if (conversation.getAd() != null) {
                        boolean isPhotoTakenFromCamera = result.getData().getExtras().containsKey("extra_camera_image_captured");
                        trackMediaSelectionAnalytics(isPhotoTakenFromCamera);
                    }
                }
            }
    );


    /**
     * Handles the large-item step 2 modal. Only result code 1001 acts. When a conversation is
     * loaded and the user is not the buyer, a regular payment request is started. In every other
     * case, including a null conversation, a payment proposal is started.
     */
    private final ActivityResultLauncher<Intent> largeItemModalLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

                if (result.getResultCode() == 1001) {
                    if (getConversation() != null && !getConversation().amIBuyer()) {
                        conversationViewModel.startPaymentRequestCommand(
                                PaymentRequestType.getRegularPaymentRequestType(getConversationId(), null)
                        );
                    } else {
                        conversationViewModel.startPaymentProposal();
                    }
                }
            }
    );

    /**
     * The label records where the shared image came from: "Camera" when the capture extra was
     * present, otherwise "Gallery".
     */
    private void trackMediaSelectionAnalytics(boolean isPhotoTakenFromCamera) {
        if (isPhotoTakenFromCamera) {
            analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.ShareImageSuccess.name(), "Camera");
        } else {
            analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.ShareImageSuccess.name(), "Gallery");
        }
    }

    @Nullable
    public ChatMessageAdapter getAdapter() {
        return adapter;
    }

    /**
     * Delegates to the view model, so it can only be called after onCreate has assigned
     * conversationViewModel. It is null until the conversations are loaded.
     */
    @Nullable
    public Conversation getConversation() {
        return conversationViewModel.getVisibleConversation();
    }

    /**
     * Older result path. The switch runs only when an activity is attached, the result is
     * RESULT_OK and a conversation is loaded; every other result goes to super. A request code
     * that none of the cases handles does nothing and is not forwarded to super. Each code maps to
     * one handler, for example 2 to handleCameraResult and 16 to handleImageViewPagerResult.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        final Conversation conversation = getConversation();
        if (getActivity() != null && resultCode == Activity.RESULT_OK && conversation != null) {
            switch (requestCode) {
                case 2:
                    handleCameraResult(conversation);
                    break;
                case 102:
                    handlePicturesFromGalleryResult(conversation, data);
                    break;
                case 108:
                    handleSelectAddressResult(data);
                    break;
                case 14:
                    singleConversationViewController.showCesPaymentDoneDialogIfRequired();
                    break;
                case 15:
                    handleBankVerificationRedirectRequest(conversation, data);
                    break;
                case 16:
                    handleImageViewPagerResult(data);
                    break;
                default:
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set. A missing "conversationId" key gives
        // null here. A missing GAEventCategory also gives null, and onCreateView checks for that.
        final String conversationId = getConversationArguments().getString("conversationId");
        gaSource = (GAEventCategory) getConversationArguments().getSerializable("GAEventCategory");
        ConversationViewModelFactory conversationViewModelFactory = new ConversationViewModelFactory();
        // Scoped to the activity, so the view model and its loaded data survive the fragment being
        // recreated.
        conversationViewModel = new ViewModelProvider(getConversationActivity(), conversationViewModelFactory)
                .get(ConversationViewModel.class);

        // The id must be set before the helpers are built and before getConversationId is called,
        // because getConversationId fails on a null visible id.
        conversationViewModel.setConversationId(conversationId);
        // The utility is created first because the navigator and the toolbar presenter both take
        // it. The toolbar click opens the item page with the source label "Toolbar".
        singleConversationUtility = new SingleConversationUtility(conversationViewModel, new PriceModelMapper(), this);
        singleConversationRouter = new SingleConversationNavigator(this, conversationViewModel, singleConversationUtility, analyticsHelper);
        singleConversationActionBarHelper = new SingleConversationToolbarPresenter(
                this,
                conversationViewModel,
                singleConversationUtility,
                view -> singleConversationRouter.openVip("Toolbar"),
                imageManager);
        // Restores which onboarding feature to show. getOnBoardingHelper returns null until the
        // view model has messages, so the restored value is applied only if messages were already
        // loaded, for example because the activity-scoped view model kept them.
        if (savedInstanceState != null && savedInstanceState.getString(ONBOARDING_FEATURE_SHOWN) != null) {
            ConversationOnBoardingHelper.OnBoardingFeatures onBoardingFeatures;
            onBoardingFeatures = ConversationOnBoardingHelper.OnBoardingFeatures.valueOf((savedInstanceState.getString(ONBOARDING_FEATURE_SHOWN)));
            if (getOnBoardingHelper() != null) {
                getOnBoardingHelper().setOnBoardingToShow(onBoardingFeatures);
            }
        }
        // Observers use the fragment as owner, so they deliver only while it is started and are
        // removed when it is destroyed.
        initViewStateObservers();
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, final MenuInflater inflater) {
        inflater.inflate(AppResourceIds.Menu.new_chat_menu, menu);
        // The options icon is tinted white and set back on the same item.
        final Drawable drawable = menu.findItem(AppResourceIds.Id.conversationMenuOptions).getIcon();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), ResourceIds.ColorIds.white));
        menu.findItem(AppResourceIds.Id.conversationMenuOptions).setIcon(drawable);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        final View view = inflater.inflate(AppResourceIds.Layout.chat_box_layout, parent, false);
        messagesRecyclerView = view.findViewById(AppResourceIds.Id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The return value is ignored. The call sets stack-from-end on the manager it is given, so
        // the list fills from the bottom.
        getLinearLayoutManager(layoutManager);
        messagesRecyclerView.setLayoutManager(layoutManager);
        messagesRecyclerView.setHasFixedSize(false);

        // The GA source and the page view are sent only on a first creation, not when the fragment
        // is restored from saved state.
        if (savedInstanceState == null) {
            if (gaSource != null) {
                analyticsHelper.setGASource(gaSource.labelForTracking);
            }
            analyticsHelper.sendConversationPageView();
        }
        // The notification settings dialog is offered only on a first creation, and only when the
        // host is not a ConversationDetailActivity.
        if (savedInstanceState == null && !(getActivity() instanceof ConversationDetailActivity)) {
            singleConversationRouter.showManageNotificationsDialogIfNeeded();
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Menu events are observed with the view lifecycle, so the observer is removed when the
        // view is destroyed.
        setupNewOptionsMenuObserver();
        // The coordinator gets the initial draft text: on a first creation a prefilled argument
        // wins, otherwise the cached unsent message is used.
        singleConversationViewController = new SingleConversationCoordinator(
                this,
                conversationViewModel,
                moduleConfig,
                view,
                singleConversationUtility,
                new ChatInputController(),
                singleConversationRouter,
                getInitialMessage(savedInstanceState == null),
                analyticsHelper,
                KoinJavaComponent.get(ChatRemoteConfig.class),
                KoinJavaComponent.get(HzSettings.class)
        );
        // getConversationId calls requireNonNull on the visible id, so setConversationId in
        // onCreate must already have set a non-null id.
        smartSuggestionViewController = new SmartSuggestionPresenter(this, view, conversationViewModel, getConversationId());
        singleConversationViewController.setView();
        singleConversationViewController.enableNewImageShareMenu(multimediaSelectionLauncher);
        // All three banner setups below fetch the same chatBanner widget, so whichever show or
        // dismiss call runs last decides what that widget displays.
        singleConversationViewController.observeData(this);
        singleConversationActionBarHelper.setActionBar();
        setupCarInspectionBannerObserver(view);
        setupLargeItems();
        setupFirstTimeDiscountBanner(view);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The reviews item is consumed here. The options item opens the tablet or the phone menu
        // based on a boolean resource and then still falls through to super.
        if (item.getItemId() == AppResourceIds.Id.reviews) {
            actionReviews();
            return true;

        } else if (item.getItemId() == AppResourceIds.Id.conversationMenuOptions) {

            if (getResources().getBoolean(ResourceIds.BoolIds.isTabletForMessaging)) {
                ConversationsMenuFragment.show(
                        ConversationMenuFactory.getConversationsTabletMenu(requireActivity()),
                        requireActivity().getSupportFragmentManager(),
                        ""
                );
            } else {
                ConversationsMenuFragment.show(
                        ConversationMenuFactory.getSingleConversationMenu(getActivity()),
                        requireActivity().getSupportFragmentManager(),
                        ""
                );
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull final Menu menu) {
        // Runs only when the reviews item exists and the onboarding helper exists, that is once
        // messages are loaded; super is called only in that case. A display event is tracked on
        // every pass where the entry point qualifies, and each invalidateOptionsMenu triggers a
        // pass.
        if (menu.findItem(AppResourceIds.Id.reviews) != null && getOnBoardingHelper() != null) {
            if (getOnBoardingHelper().getReviewsHelper().shouldShowReviewEntryPoint()) {
                menu.findItem(AppResourceIds.Id.reviews).setVisible(moduleConfig.isReviewToolbarVisible());
                analyticsHelper.trackChatEvent(
                        SingleConversationAnalyticsHelper.SingleConversationAction.RatingsPromptDisplay.name(),
                        "ConversationHeader"
                );
            } else {
                menu.findItem(AppResourceIds.Id.reviews).setVisible(false);
            }
            super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // With a known conversation only the messages are refreshed. Otherwise the conversation
        // list is reloaded, and its SUCCESS observer requests the messages once a visible
        // conversation exists.
        if (getConversation() != null) {
            conversationViewModel.refreshMessages();
        } else {
            conversationViewModel.refreshConversations(false);
        }
        if (getView() != null) {
            // Puts focus on the chat input every time the fragment resumes.
            getView().findViewById(AppResourceIds.Id.chatInput).requestFocus();
        }

        // Goes through requireView, which throws if no view exists. Normally onResume comes after
        // the view has been created.
        handleNetworkConnectivityState();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when the helper exists. onCreate restores the enum from this name.
        if (getOnBoardingHelper() != null) {
            outState.putString(ONBOARDING_FEATURE_SHOWN, getOnBoardingHelper().getOnBoardingToShow().name());
        }
    }

    /**
     * Called from the reviews toolbar item and from menu code 3. The click is tracked first, then
     * the review submission screen opens.
     */
    private void actionReviews() {
        analyticsHelper.trackChatEvent(
                SingleConversationAnalyticsHelper.SingleConversationAction.RatingsPromptClick.name(),
                "ConversationHeader"
        );
        singleConversationRouter.startSubmitReviewActivity();

    }

    /**
     * Called for menu code 8. It opens the help link from string resources in a Chrome custom tab.
     */
    private void actionHelpAndInfo() {
        BrowserUtils.openUrlInChromeTab(getString(ResourceIds.StringIds.chatHelpAndInfoLink));
    }

    private void actionUserInfo() {
        singleConversationRouter.startUserInfoActivity();
    }

    /**
     * Called for menu code 4. It opens the item page with the source label "OptionsMenu".
     */
    private void actionAdDescription() {
        singleConversationRouter.openVip("OptionsMenu");
    }

    private void actionRemoveConversation(Conversation conversation) {
        // The quantity 1 picks the singular plural form of the delete message. The dialog is given
        // a DeleteConversationRequestedEvent for this conversation's id, which the matching
        // onEventMainThread handler either deletes or tracks as cancelled. The "Clicked" event is
        // tracked when the dialog is shown.
        GenericDialogHelper.showWithMessage(
                null,
                getResources().getQuantityString(
                        ResourceIds.StringResources.chatDeleteConversationsMessage, 1, conversation.getOtherParticipantName()
                ),
                ResourceIds.StringIds.chatDeleteConversationPositiveButtonText,
                ResourceIds.StringIds.cancelButtonText,
                requireActivity().getSupportFragmentManager(),
                null,
                new DeleteConversationRequestedEvent(conversation.id)
        );
        analyticsHelper.trackChatEvent(
                SingleConversationAnalyticsHelper.SingleConversationAction.DeleteConversation.name(),
                "Clicked"
        );
    }

    private void actionReportConversation(Conversation conversation) {
        // The block flow starts only when the other participant's name is non-null. Otherwise
        // nothing happens.
        if (conversation.getOtherParticipantName() != null) {
            Intent intent = NavigationActionsUserFlagging.INSTANCE.blockConversation(
                    conversation.id, conversation.otherParticipant.name);
            startActivity(intent);
        }
    }

    private void actionReportUser(Conversation conversation) {
        // The report flow gets the conversation and item ids, the other participant's name and
        // whether the current user is the buyer.
        Intent intent = NavigationActionsUserFlagging.openReportUser(
                conversation.id,
                conversation.otherParticipant.name,
                conversation.itemId,
                conversation.amIBuyer()
        );
        startActivity(intent);
    }

    /**
     * Changes the given manager in place and returns the same instance.
     */
    private LinearLayoutManager getLinearLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.setStackFromEnd(true);
        return layoutManager;
    }

    @Nullable
    private ConversationOnBoardingHelper getOnBoardingHelper() {
        // Created only once an activity and a context exist and the view model has messages. Until
        // then this returns null, and callers must handle that. The reviewable flag is read once,
        // at creation, and the helper is then kept for the fragment's life.
        if (onBoardingHelper == null
                && getActivity() != null
                && getContext() != null
                && conversationViewModel.hasMessages()) {
            boolean isReviewable = singleConversationUtility.isOtherParticipantReviewable();
            onBoardingHelper = new ConversationOnBoardingHelper(
                    new OnBoardingTracker(),
                    new ReviewOnBoarding(isReviewable, getActivity()),
                    conversationViewModel
            );
        }
        return onBoardingHelper;
    }

    private Intent getIntentFromNextAction(AvailabilityResult<Intent> availabilityResult) {
        // Unchecked cast: the caller must pass only an AvailabilityResult.Success, which the
        // instanceof checks in the checkout observer ensure.
        AvailabilityResult.Success<Intent> success = (AvailabilityResult.Success<Intent>) availabilityResult;
        return success.getData();
    }

    private String getOutageMessage(AvailabilityResult<Intent> availabilityResult) {
        // Unchecked cast: the caller must pass only an AvailabilityResult.Error.
        AvailabilityResult.Error<Intent> error = (AvailabilityResult.Error<Intent>) availabilityResult;
        return error.getMessage();
    }

    @Override
    @NonNull
    public String getConversationId() {
        // Throws NullPointerException if the visible id has no value yet.
        return Objects.requireNonNull(conversationViewModel.getVisibleConversationId().getValue());
    }

    private Bundle getConversationArguments() {
        return requireArguments();
    }

    private androidx.fragment.app.FragmentActivity getConversationActivity() {
        return requireActivity();
    }

    private void initViewStateObservers() {
        // Any change of the visible conversation id rebuilds the options menu, which runs
        // onPrepareOptionsMenu again.
        conversationViewModel.getVisibleConversationId().observe(this, visibleConversation -> getConversationActivity().invalidateOptionsMenu());
        // onConversationLoaded is called for every non-null status, LOADING included. During
        // LOADING the progress bar shows only when the adapter holds no message rows. For example,
        // with a header count of 1, an item count of 1 shows it, while 5 items (4 messages) leave
        // the list visible during paging.
        conversationViewModel.getMessages().observe(this, resource -> {
            if (resource != null) {
                conversationViewModel.onConversationLoaded();
                switch (resource.getStatus()) {
                    case LOADING:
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
                        if (resource.getData() != null) {
                            onMessagesReceived(resource.getData());
                        }
                        break;
                }
            }
        });

        // The owner is the fragment, not its view, so the view is checked first. The send button
        // stays disabled while the conversation list loads and is enabled again on both ERROR and
        // SUCCESS.
        conversationViewModel.getConversations().observe(this, resource -> {
            if (getView() == null) {
                return;
            }
            View sendButton = getView().findViewById(AppResourceIds.Id.chatInputSend);
            if (resource != null && sendButton != null) {
                switch (resource.getStatus()) {
                    case LOADING:
                        getView().findViewById(AppResourceIds.Id.chatInputSend).setEnabled(false);
                        break;
                    case ERROR:
                        getView().findViewById(AppResourceIds.Id.chatInputSend).setEnabled(true);
                        onConversationsReceived(true, null);
                        break;
                    case SUCCESS:
                        getView().findViewById(AppResourceIds.Id.chatInputSend).setEnabled(true);
                        onConversationsReceived(false, resource.getData());
                        if (conversationViewModel.getMessages().getValue() == null && conversationViewModel.getVisibleConversation() != null) {
                            // requests the messages again if we have a conversation, but no messages loaded
                            conversationViewModel.refreshMessages();
                        }
                        // The action bar is rebuilt once the conversation list has arrived,
                        // because it depends on the visible conversation.
                        singleConversationActionBarHelper.setActionBar();
                        break;
                }
            }
        });

        // The list is refreshed and scrolled to the bottom for every status, LOADING included.
        // onMessagePosted is called only for the final statuses, SUCCESS and ERROR.
        conversationViewModel.getMessageSent().observe(this, resource -> {
            if (resource != null && getView() != null) {
                notifyAdapterAndScrollToBottom(true);
                switch (resource.getStatus()) {
                    case SUCCESS:
                    case ERROR:
                        conversationViewModel.onMessagePosted();
                        break;
                }
            }
        });
        conversationViewModel.getSmartSuggestionList().observe(this, smartSuggestionEntries -> {
            // A null or empty list hides the suggestions. A non-empty list shows them and tracks a
            // loading event.
            if (smartSuggestionEntries != null && smartSuggestionEntries.size() > 0) {
                smartSuggestionViewController.showSmartSuggestionFragment(smartSuggestionEntries);
                singleConversationUtility.trackSmartSuggestionLoadingEvent();
            }
            else {
                smartSuggestionViewController.hideSmartSuggestionFragment();
            }
        });
        // Any cached image data triggers a full adapter refresh so image rows bind again.
        conversationViewModel.getImageEntryCache().observe(this, resource -> {
            if (resource != null && resource.getData() != null) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        conversationViewModel.getSavedImageMessage().observe(this, messageSharedImage -> {
            // The image message is merged into the adapter, and the list scrolls only when isNew
            // is true. onImageShared on the view model is then called to acknowledge it.
            if (messageSharedImage != null) {
                onImageShared(messageSharedImage.getMessage());
                notifyAdapterAndScrollToBottom(messageSharedImage.isNew());
                conversationViewModel.onImageShared();
            }
        });
        // Opens the image viewer for the tapped message. Its result comes back through
        // onActivityResult as code 16.
        conversationViewModel.getOpenImageViewPager().observe(this, message -> {
            if (message != null) {
                singleConversationRouter.startImageViewPagerActivity(message);
            }
        });

        conversationViewModel.isWritePermissionNeededToDownloadImage().observe(this, v -> {
            // The storage permissions are requested only below API 33 (TIRAMISU); on newer
            // versions nothing is requested here. The request code matches the download branch of
            // onWriteExternalStoragePermissionGranted.
            if (getActivity() != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                getActivity().requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_DOWNLOAD_IMAGE.getCode()
                );
            }
        });

        conversationViewModel.isWriteExternalStoragePermissionGranted().observe(this, id -> onWriteExternalStoragePermissionGranted(id));

        conversationViewModel.getServerTime().observe(this, serverTime -> {
            // A null or zero server time is ignored. Otherwise the adapter binds all rows again.
            if (serverTime != null && serverTime != 0 && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
        conversationViewModel.getStartReview().observe(this, v -> {
            singleConversationRouter.startSubmitReviewActivity();
        });

        final LiveData<UiResources<ReleasePaymentArgs>> releasePaymentNextStep = conversationViewModel.getReleasePaymentNextStep();
        // LOADING shows progress and ERROR shows a snackbar. On SUCCESS requireNonNull demands
        // data, then the action picks between the release dialog and the payment overview; the
        // overview opens only while a conversation is loaded.
        releasePaymentNextStep.observe(this, resources -> {
            if (resources == null) {
                return;
            }
            switch (resources.getStatus()) {
                case LOADING:
                    showProgress();
                    return;
                case ERROR:
                    dismissProgress();
                    showError();
                    return;
                case SUCCESS:
                    ReleasePaymentArgs releasePaymentArgs = Objects.requireNonNull(resources.getData());
                    PaymentRequest paymentRequest = releasePaymentArgs.getPaymentRequest();
                    ReleasePaymentAction action = releasePaymentArgs.getAction();
                    Conversation conversation = getConversation();
                    dismissProgress();
                    switch (action) {
                        case Dialog:
                            singleConversationRouter.showReleaseMoneyDialog(paymentRequest);
                            return;
                        case Overview:
                            if (conversation != null) {
                                singleConversationRouter.startPaymentRequestOverviewActivity(paymentRequest, conversation, false, true);
                            }
                            return;
                    }
            }
        });

        final LiveData<UiResources<PaymentRequest>> paymentReleased = conversationViewModel.getPaymentReleased();
        // Same status handling as the release step. On SUCCESS the payment overview opens for the
        // released request when a conversation is loaded.
        paymentReleased.observe(this, resources -> {
            if (resources == null) {
                return;
            }
            switch (resources.getStatus()) {
                case LOADING:
                    showProgress();
                    return;
                case ERROR:
                    dismissProgress();
                    showError();
                    return;
                case SUCCESS:
                    final PaymentRequest paymentRequest = Objects.requireNonNull(resources.getData());
                    final Conversation conversation = getConversation();
                    dismissProgress();
                    if (conversation != null) {
                        singleConversationRouter.startPaymentRequestOverviewActivity(paymentRequest, conversation, false, true);
                    }
                    return;
            }
        });
        final LiveData<UiResources<PaymentRequest>> markAsShipped = conversationViewModel.getMarkAsShipped();
        // Same handling as the payment-released stream: SUCCESS opens the overview for the request
        // that was marked as shipped.
        markAsShipped.observe(this, resources -> {
            if (resources == null) {
                return;
            }
            switch (resources.getStatus()) {
                case LOADING:
                    showProgress();
                    return;
                case ERROR:
                    dismissProgress();
                    showError();
                    return;
                case SUCCESS:
                    final PaymentRequest paymentRequest = Objects.requireNonNull(resources.getData());
                    final Conversation conversation = getConversation();
                    dismissProgress();
                    if (conversation != null) {
                        singleConversationRouter.startPaymentRequestOverviewActivity(paymentRequest, conversation, false, true);
                    }
                    return;
            }
        });
        final LiveData<UiResources<PaymentRequest>> openPaymentOverview = conversationViewModel.getOpenPaymentOverview();
        // Same handling again: SUCCESS opens the overview for the given payment request.
        openPaymentOverview.observe(this, resources -> {
            if (resources == null) {
                return;
            }
            switch (resources.getStatus()) {
                case LOADING:
                    showProgress();
                    return;
                case ERROR:
                    dismissProgress();
                    showError();
                    return;
                case SUCCESS:
                    final PaymentRequest paymentRequest = Objects.requireNonNull(resources.getData());
                    final Conversation conversation = getConversation();
                    dismissProgress();
                    if (conversation != null) {
                        singleConversationRouter.startPaymentRequestOverviewActivity(paymentRequest, conversation, false, true);
                    }
                    return;
            }
        });

        final LiveData<MessageAction> postMessageAction = conversationViewModel.getPostMessageAction();
        // Sends the action's link text, together with its actions, as a chat message. It is
        // skipped when there is no action, no link data or the text is empty.
        postMessageAction.observe(this, action -> {
            if (action != null && action.getLinkData() != null && !TextUtils.isEmpty(action.getLinkData().getText())) {
                conversationViewModel.sendChatInput(action.getLinkData().getText(), action.getLinkData().getActions());
            }
        });

        final LiveData<SingleEvent<AvailabilityResult<Intent>>> openBuyerCheckoutNextAction = conversationViewModel.getOpenBuyerCheckoutNextAction();
        openBuyerCheckoutNextAction.observe(this, event -> {
            // The content is read through getContentIfNotHandled. If that returns null, none of
            // the instanceof branches match, so the event has no effect. Empty shows progress,
            // Error shows the outage dialog, and Success starts the returned intent with a
            // slide-up transition.
            final AvailabilityResult<Intent> contentIfNotHandled = event.getContentIfNotHandled();

            if (contentIfNotHandled instanceof AvailabilityResult.Empty) {
                showProgress();
            } else if (contentIfNotHandled instanceof AvailabilityResult.Error) {
                dismissProgress();
                AvailabilitiesUtilKt.showOutageDialog(requireActivity(), getOutageMessage(contentIfNotHandled));
            } else if (contentIfNotHandled instanceof AvailabilityResult.Success) {
                dismissProgress();
                startActivity(getIntentFromNextAction(contentIfNotHandled));
                requireActivity().overridePendingTransition(ResourceIds.AnimIds.slide_up_in, ResourceIds.AnimIds.stay);
            }
        });

        final LiveData<SingleEvent<String>> outage = conversationViewModel.getOutage();
        outage.observe(this, event -> {
            // The outage dialog is shown only when the single event still has unhandled, non-null
            // content.
            String content = event.getContentIfNotHandled();

            if (content != null) {
                AvailabilitiesUtilKt.showOutageDialog(requireActivity(), content);
            }
        });
    }

    private void notifyAdapterAndScrollToBottom(final boolean scrollToBottom) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Scrolls only when there is more than one item, and targets the last position, for
            // example position 9 of 10 items.
            if (scrollToBottom && adapter.getItemCount() > 1) {
                messagesRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Method called when a set of conversations is received.
     * It checks the presence of an active conversation and shows information dialog if no conversation
     * with requested id exists.
     */
    private void onConversationsReceived(final boolean error, final Conversation[] conversations) {
        // Three cases. A successful, non-empty list without the requested id shows the "no longer
        // available" dialog: for example 3 loaded conversations, none matching. A success while no
        // messages are loaded fills the header and draft. An error with no conversation loaded
        // shows a generic error. An error while a conversation is loaded does nothing.
        if (!error && conversations != null && conversations.length > 0 && !singleConversationUtility.isConversationIdPresentInConversations(getConversationId(), conversations)) {
            InfoDialogFragment.showWithMessage(0, getString(ResourceIds.StringIds.messagingConversationNoLongerAvailable),
                    getActivity(), BundleFactory.getSimpleBundleWithTag(UNEXISTING_CONVERSATION_TAG));
        } else if (!error && conversationViewModel.getMessageList() == null && getConversation() != null) {
            displayCurrentConversation(getConversation());
        } else if (error && getConversation() == null) {
            InfoDialogFragment.showWithMessage(getString(ResourceIds.StringIds.errorTryAgainLater), getActivity());
        }
    }

    private void onImageShared(@NonNull final Message message) {

        // The adapter first takes the view model's current message list and total, so the shared
        // image is shown in the list.
        final Messages messages = conversationViewModel.getMessagesForConversation();

        if (messages != null) {
            final ChatMessageAdapter chatMessageAdapter = adapter;

            if (chatMessageAdapter != null) {
                chatMessageAdapter.setMessages(messages.getMessages(), messages.getTotalCount());
            }
        }

        final String localFileUri = message.getAttachment().getImageAttachment().getLocalImageUri();
        // Images without a local file have nothing to scan, so the method stops here.
        if (TextUtils.isEmpty(localFileUri)) {
            return;
        }

        // Only images received from the other participant are added to the media store.
        if (message.getSender() == Message.Sender.OTHER) {
            // scan the file so that it shows up in the media store
            MediaScannerConnection.scanFile(MpApplication.getAppContext(), new String[]{localFileUri}, null, null);
        }
    }

    /**
     * Method called when retrieval of messages failed. Shows snackbar to
     * allow retry for message retrieval.
     */
    private void onMessageReceiveFailed() {
        // Retry calls loadMoreMessages. The snackbar is anchored to the chat input layout.
        Snackbar.make(findViewById(AppResourceIds.Id.chatInputLayout), ResourceIds.StringIds.messagingRetrievalFailed,
                Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE)
                .setAction(ResourceIds.StringIds.messagingRetrievalRetryMessage, view -> conversationViewModel.loadMoreMessages())
                .show();
        // Passes the onBoardingHelper field directly, which may still be null. Unlike
        // onMessagesReceived, this does not create the helper.
        singleConversationViewController.onMessageReceived(conversationViewModel.getMessagesForConversation(), this.adapter, onBoardingHelper);
    }

    /**
     * Method called when a set of messages is received. It shows the messages and updates the
     * actionbar.
     */
    private void onMessagesReceived(@NonNull final Messages messages) {
        // The menu is invalidated first so the reviews item is evaluated again.
        // getOnBoardingHelper is called last, so it can create the helper now that messages exist.
        getConversationActivity().invalidateOptionsMenu();
        showMessages(messages);
        singleConversationActionBarHelper.setActionBar();
        singleConversationViewController.onMessageReceived(messages, adapter, getOnBoardingHelper());
    }

    private void onWriteExternalStoragePermissionGranted(int permissionCode) {
        if (getActivity() == null) {
            return;
        }
        // A new controller is created for each grant. The permission code decides the next step:
        // camera capture, album selection through multimediaSelectionLauncher, or retrying the
        // image download in the adapter.
        CameraController cameraController = new CameraController(this, getActivity());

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

    private void setupCarInspectionBannerObserver(View view) {
        // Observed with the view lifecycle. When shown, the close callback reports Dismissed, and
        // the link span reports Interested and then opens the external inspection page in the
        // browser.
        conversationViewModel.getCarInspectionBanner().observe(getViewLifecycleOwner(), shouldShow -> {
            ChatBannerWidget carInspectionBanner = view.findViewById(AppResourceIds.Id.chatBanner);
            if (shouldShow) {
                carInspectionBanner.show(
                        new ChatBannerWidget.BannerViewState(
                                BaseResourceIds.Drawable.car_inspection_illustration,
                                ResourceIds.StringIds.carInspectionBannerTitle,
                                ResourceIds.StringIds.carInspectionBannerMessage,
                                BaseResourceIds.Color.paletteWhite,
                                BaseResourceIds.Color.paletteBlack
                        ),
                        () -> {
                            conversationViewModel.onCarInspectionBannerClicked(ConversationViewModel.CarInspectionBannerAction.Dismissed.INSTANCE);
                            return Unit.INSTANCE;
                        },
                        new ClickableSpan[]{
                                new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View v) {
                                        conversationViewModel.onCarInspectionBannerClicked(ConversationViewModel.CarInspectionBannerAction.Interested.INSTANCE);
                                        BrowserUtils.openUrlInBrowser(getString(ResourceIds.StringIds.externalCarInspectionPage));
                                    }
                                }
                        }
                );
            } else {
                carInspectionBanner.dismiss();
            }
        });
        // Shows or hides the car inspection entry. Its click opens the sheet for the ad of the
        // current messages.
        conversationViewModel.getCarInspectionSheet().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow) {
                findViewById(AppResourceIds.Id.carInspection).setVisibility(View.VISIBLE);
                findViewById(AppResourceIds.Id.carInspection).setOnClickListener(
                        v -> CarInspectionServiceSheetKt.showCarInspectionSheet(
                                getActivity(),
                                KoinJavaComponent.get(AnalyticsTracker.class),
                                conversationViewModel.getMessagesForConversation().getAd()
                        ));
            } else {
                findViewById(AppResourceIds.Id.carInspection).setVisibility(View.GONE);
            }
        });
    }

    private void setupFirstTimeDiscountBanner(View view) {
        // Banner text depends on the role: the seller strings are the default and the buyer
        // strings replace them. Without a conversation the problem is logged and nothing is shown.
        conversationViewModel.getShouldShowFirstTimeDiscountBanner().observe(getViewLifecycleOwner(), shouldShowFirstTimeDiscountBanner -> {
            ChatBannerWidget firstTimeDiscountBanner = view.findViewById(AppResourceIds.Id.chatBanner);
            if (shouldShowFirstTimeDiscountBanner) {
                final Conversation conversation = getConversation();
                if (conversation == null) {
                    MpCrashAnalytics.logException(new RuntimeException(), "Failed to show first time discount banner: conversation is null");
                    return;
                }
                int title = AppResourceIds.StringRes.firstTimeShippingDiscountSellersBannerTitle;
                int desc = AppResourceIds.StringRes.firstTimeShippingDiscountSellersBannerDescription;

                if (conversation.amIBuyer()) {
                    title = AppResourceIds.StringRes.firstTimeShippingDiscountBuyersBannerTitle;
                    desc = AppResourceIds.StringRes.firstTimeShippingDiscountBuyersBannerDescription;
                }

                firstTimeDiscountBanner.show(
                        new ChatBannerWidget.BannerViewState(
                                ResourceIds.DrawableResources.dhl_logo,
                                title,
                                desc,
                                BaseResourceIds.Color.signalActionDefault,
                                BaseResourceIds.Color.paletteWhite
                        ),
                        () -> {
                            // Closing dismisses the banner and tells the view model it was closed.
                            firstTimeDiscountBanner.dismiss();
                            conversationViewModel.onFirstTimeDiscountBannerClosed();
                            return Unit.INSTANCE;
                        },
                        new ClickableSpan[]{}
                );
                // The view model is told the banner was shown only after show() has been called.
                conversationViewModel.onFirstTimeDiscountBannerShown();
            } else {
                firstTimeDiscountBanner.dismiss();
            }
        });
    }

    private void setupLargeItems() {
        // When the button should show, it becomes visible and each click opens the step 2 modal.
        // Whether to also auto-open the modal or show the banner is asked of the view model
        // separately. The modal's result is handled by largeItemModalLauncher.
        conversationViewModel.getShouldShowLargeItemStep2Button().observe(getViewLifecycleOwner(), shouldShowButton -> {
            final MaterialButton openLargeItemsModalButton = (MaterialButton) findViewById(AppResourceIds.Id.largeItemsButton);
            final ChatBannerWidget largeItemsBanner = (ChatBannerWidget) findViewById(AppResourceIds.Id.chatBanner);
            if (shouldShowButton) {
                openLargeItemsModalButton.setVisibility(View.VISIBLE);
                openLargeItemsModalButton.setOnClickListener(v -> {
                    largeItemModalLauncher.launch(ShippingIntentFactory.INSTANCE.openLargeItemsStep2Modal());
                });
                // The modal opens automatically only when the view model asks for it, and
                // onStep2ModalShown is reported right after launching.
                if (conversationViewModel.shouldShowLargeItemStep2Modal()) {
                    largeItemModalLauncher.launch(ShippingIntentFactory.INSTANCE.openLargeItemsStep2Modal());
                    conversationViewModel.onStep2ModalShown();
                }
                if (conversationViewModel.shouldShowLargeItemStep2Banner()) {
                    // Both a click on the whole banner and a click on the link span open the
                    // modal. Only the banner click reports onStep2BannerClicked.
                    largeItemsBanner.setOnClickListener(v -> {
                        largeItemModalLauncher.launch(ShippingIntentFactory.INSTANCE.openLargeItemsStep2Modal());
                        conversationViewModel.onStep2BannerClicked();
                    });
                    largeItemsBanner.show(
                            new ChatBannerWidget.BannerViewState(
                                    AppResourceIds.Drawable.ic_brenger,
                                    ResourceIds.StringIds.largeItemChatBannerTitle,
                                    ResourceIds.StringIds.largeItemChatBannerDescription,
                                    BaseResourceIds.Color.paletteWhite,
                                    BaseResourceIds.Color.paletteBlack
                            ),
                            () -> {
                                largeItemsBanner.dismiss();
                                // The click listener is cleared on close, so a dismissed banner no
                                // longer opens the modal.
                                largeItemsBanner.setOnClickListener(null);
                                conversationViewModel.onLargeItemsBannerClosed();
                                return Unit.INSTANCE;
                            },
                            new ClickableSpan[]{
                                    new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View v) {
                                            largeItemModalLauncher.launch(ShippingIntentFactory.INSTANCE.openLargeItemsStep2Modal());
                                        }
                                    }
                            }
                    );
                    conversationViewModel.onStep2BannerShown();
                }
            } else {
                // Hiding also dismisses the shared chatBanner widget, whichever banner it is
                // currently showing.
                openLargeItemsModalButton.setVisibility(View.GONE);
                largeItemsBanner.dismiss();
            }
        });
    }

    private void setupNewOptionsMenuObserver() {
        // Menu events come from an activity-scoped ConversationMenuViewModel. Nothing happens
        // while no conversation is loaded, and codes other than 3 to 9 are ignored.
        new ViewModelProvider(requireActivity()).get(ConversationMenuViewModel.class).getConversationDetailsMenuEvent().observe(
                getViewLifecycleOwner(),
                menuItemId -> {
                    Conversation conversation = getConversation();
                    if (conversation != null) {
                        // menu option codes sent by the conversation details menu
                        if (menuItemId == 6) {
                            actionReportConversation(conversation);
                        } else if (menuItemId == 7) {
                            actionRemoveConversation(conversation);
                        } else if (menuItemId == 5) {
                            actionUserInfo();
                        } else if (menuItemId == 4) {
                            actionAdDescription();
                        } else if (menuItemId == 3) {
                            actionReviews();
                        } else if (menuItemId == 8) {
                            actionHelpAndInfo();
                        } else if (menuItemId == 9) {
                            actionReportUser(conversation);
                        }
                    }
                }
        );
    }


    private void showError() {
        // A short snackbar anchored to the chat input layout, shared by all the payment error
        // cases.
        Snackbar.make(
                findViewById(AppResourceIds.Id.chatInputLayout),
                getString(ResourceIds.StringIds.somethingWentWrong),
                Snackbar.LENGTH_SHORT
        ).show();
    }

    private void showMessages(@NonNull Messages messages) {
        // The item count is zero when either the RecyclerView or the adapter is missing, which
        // forces the full reset branch below.
        final int itemCount = messagesRecyclerView != null && adapter != null ? adapter.getItemCount() : 0;

        // A full reset runs when there is no adapter, the adapter is empty, the list is null, or
        // the new list is not longer than the current message rows, for example after a deletion.
        // Otherwise only the new rows are inserted.
        if (adapter == null
                || itemCount == 0
                || messages.getMessages() == null
                || messages.getMessages().size() <= itemCount - adapter.getHeaderCount()) {
            if (adapter != null) {
                adapter.setMessages(messages.getMessages(), messages.getTotalCount());
                adapter.notifyDataSetChanged();
            } else {
                // Creates the adapter on the first load. initChatMessagesAdapter may return
                // without creating one, so adapter can stay null.
                initChatMessagesAdapter(messages.getMessages(), messages.getTotalCount());
            }
        } else {
            adapter.setMessages(messages.getMessages(), messages.getTotalCount());
            // For example, with a header count of 1 and 10 messages, itemCount is 11. After 13
            // messages are set, getItemCount is 14, so newCount is 3.
            final int newCount = adapter.getItemCount() - itemCount;
            // A non-zero offset means older messages were loaded, so they go right after the
            // header. An offset of 0 appends at itemCount, for example 3 rows at 11, and then
            // scrolls to the last row, 13.
            if (messages.offset != 0) {
                adapter.notifyItemRangeInserted(adapter.getHeaderCount(), newCount);
            } else {
                adapter.notifyItemRangeInserted(itemCount, newCount);
                messagesRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    private void showProgress() {
        // Does nothing once the view is gone, so stream callbacks arriving late are harmless here.
        if (getView() != null) {
            ViewUtils.changeVisibility(getView().findViewById(CoreUiResourceIds.Id.progressBar), View.VISIBLE);
        }
    }

    private void dismissProgress() {
        if (getView() != null) {
            ViewUtils.changeVisibility(getView().findViewById(CoreUiResourceIds.Id.progressBar), View.GONE);
        }
    }

    private void displayCurrentConversation(@NonNull final Conversation currentConversation) {
        View layout = getView();
        if (layout == null) {
            return;
        }
        // The prefilled text comes from the coordinator, which received the initial message in
        // onViewCreated.
        String prefilledMessage = singleConversationViewController.getPrefilledChatInputMessage();
        //set title from the conversation object
        final String title = currentConversation.getOtherParticipantName();
        if (!TextUtils.isEmpty(title)) {
            final boolean result = ViewUtils.setText(((TextView) layout.findViewById(AppResourceIds.Id.otherParticipantNameHeader)), title);
            // When setText reports failure for the header, the name is set as the screen title
            // instead.
            if (!result) {
                setTitle(title);
            }
        }

        EditText chatDraft = layout.findViewById(AppResourceIds.Id.chatInput);
        final boolean result = ViewUtils.setText(chatDraft, prefilledMessage);

        // Places the cursor after the prefilled text so typing continues at the end.
        if (result && !TextUtils.isEmpty(prefilledMessage)) {
            chatDraft.setSelection(prefilledMessage.length());
        }
    }

    private void handleNetworkConnectivityState() {
        // Shows or hides the no-network bubble.
        noNetworkHelper.handleNoNetworkViewVisibility(getView(), getConversationView().findViewById(AppResourceIds.Id.noNetworkBubble));
    }

    private View getConversationView() {
        return requireView();
    }

    private void handleCameraResult(@NonNull Conversation conversation) {
        // The URI form is what gets sent, while the media scan uses the plain file name of the
        // same latest capture. Nothing happens when the capture path is empty.
        String imageUri = CameraFileUtil.getLatestCameraFileNameInFileUriFormat();
        if (!TextUtils.isEmpty(imageUri)) {
            List<String> imageUris = new ArrayList<>();
            imageUris.add(imageUri);
            conversationViewModel.sendImageFromUris(imageUris, conversation.getOtherParticipantName());
            // scan the file so that it shows up in the media store
            MediaScannerConnection.scanFile(
                    MpApplication.getAppContext(), new String[]{CameraFileUtil.getLatestCameraFileName()}, null, null
            );
        }
    }

    private void handleImageViewPagerResult(Intent data) {
        // The image viewer returns the entries that were removed. They are pruned from the cache
        // only when the list is non-empty.
        if (data.getSerializableExtra("REMOVED_ENTRY_LIST") != null) {
            final ArrayList purgedEntries = (ArrayList) data.getSerializableExtra("REMOVED_ENTRY_LIST");
            if (purgedEntries != null && !purgedEntries.isEmpty()) {
                conversationViewModel.removeImagesFromCache(purgedEntries);
            }
        }
    }

    private void handleSelectAddressResult(Intent data) {
        // The selected address is posted as a chat message only when one is present.
        UserAddress userAddress = (UserAddress) data.getSerializableExtra("horizon.address.selected.address");
        if (userAddress != null) {
            conversationViewModel.postAddressMessage(userAddress);
        }
    }

    private void handleBankVerificationRedirectRequest(Conversation conversation, Intent data) {
        // Continues only when the result carries a KycState. Only the seller, with a non-empty
        // conversation id, then starts a regular payment request.
        if (data.getSerializableExtra("MyKycState") != null && ((KycState) data.getSerializableExtra("MyKycState")) != null) {
            if (!TextUtils.isEmpty(getConversationId()) && !conversation.amIBuyer()) {
                conversationViewModel.startPaymentRequestCommand(
                        PaymentRequestType.getRegularPaymentRequestType(getConversationId(), null)
                );
            }
        }
    }

    private void handlePicturesFromGalleryResult(@NonNull Conversation conversation, Intent data) {
        // An empty selection sends nothing.
        List<String> imageList = CameraController.getUrisFromGalleryResult(data);
        if (!imageList.isEmpty()) {
            conversationViewModel.sendImageFromUris(imageList, conversation.getOtherParticipantName());
        }
    }

    private String getInitialMessage(final boolean freshActivity) {
        final String cachedMessage = conversationViewModel.getUnsentMessageForConversation();
        final String prefilledMessage = getConversationArguments().getString("prefilledMessage");

        // A prefilled argument is used only on a first creation. After a restore, the cached
        // unsent draft is returned, which may be null, even when the arguments still hold a
        // prefilled message.
        if (freshActivity && prefilledMessage != null) {
            return prefilledMessage;
        }
        return cachedMessage;
    }

    private void initChatMessagesAdapter(final List<Message> chatMessages, final int totalMessages) {
        final Conversation currentConversation = getConversation();
        // if this can not be checked, no adapter can be set. Stop.
        if (currentConversation == null || getActivity() == null) {
            return;
        }

        // The user info is the current value of the repository's LiveData and may be null.
        adapter = new ChatMessageAdapter(
                getActivity(),
                conversationViewModel,
                (UserInfo) KoinJavaComponent.<UserInfoRepository>get(UserInfoRepository.class).getUserInfo().getValue(),
                singleConversationRouter,
                currentConversation,
                chatMessages,
                totalMessages
        );
        // The adapter is set on the RecyclerView first, then a full refresh binds the initial
        // messages.
        messagesRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
