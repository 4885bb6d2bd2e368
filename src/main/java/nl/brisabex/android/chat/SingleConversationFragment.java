/*
 * Shows a single chat conversation and keeps it in step with an activity-scoped
 * ConversationViewModel. onCreate reads the conversation id and tracking category from the
 * arguments, wires the utility, router and action bar helpers around that shared view model, and
 * subscribes to the view model's live data. From then on most behaviour is reactive: loading,
 * error and success states toggle the progress bar, the send button, snackbars and the message
 * adapter, and successful payment steps open the payment overview. View-bound controllers are only
 * built in onViewCreated, and the observers are registered once per fragment rather than per view,
 * so the callbacks check getView and the adapter for null. Results from other activities come back
 * through onActivityResult, and menu and dialog outcomes arrive as EventBus events in the
 * onEventMainThread overloads, most of which remove the sticky event once handled.
 */
package nl.brisabex.android.chat;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.chat.payment.EscrowOnBoardingHelper;
import nl.brisabex.android.chat.payment.request.PaymentRequestType;
import nl.brisabex.android.chat.usecase.ReleasePaymentAction;
import nl.brisabex.android.chat.usecase.ReleasePaymentNextStep;
import nl.brisabex.android.chat.views.singleconversation.SingleConversationActionBarHelper;
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter;
import nl.brisabex.android.chat.views.singleconversation.SingleConversationSmartSuggestionViewController;
import nl.brisabex.android.chat.views.singleconversation.SingleConversationUtility;
import nl.brisabex.android.chat.views.singleconversation.controllers.SingleConversationViewController;
import nl.brisabex.android.config.FeatureMatrix;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.SharedImage;
import nl.brisabex.android.datamodel.MpRequestCode;
import nl.brisabex.android.datamodel.UserAddress;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.Messages;
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest;
import nl.brisabex.android.event.ExternalStoragePermissionGrantedEvent;
import nl.brisabex.android.event.app.DeleteConversationsRequestedEvent;
import nl.brisabex.android.event.app.ReportConversationRequestedEvent;
import nl.brisabex.android.event.app.chat.payment.ReleaseMoneyActionEvent;
import com.evtetec.android.feature.chat.conversation.event.SendPaymentRequestCancelEvent;
import nl.brisabex.android.event.app.chat.payment.StartMakePaymentRequestEvent;
import nl.brisabex.android.event.chat.payment.kyc.FinishTwoFactorVerificationOverlayEvent;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.reviews.submit.ReviewsEntryPointHelper;
import nl.brisabex.android.uielements.QuickStartOnBoardingViewController;
import nl.brisabex.android.utils.BrowserUtils;
import nl.brisabex.android.utils.BundleUtils;
import nl.brisabex.android.utils.CameraController;
import nl.brisabex.android.utils.CameraFileUtil;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.NoNetworkHelper;
import nl.brisabex.android.utils.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

/**
 * Also serves as the host activity's ConversationBackPressListener, handing back presses to the
 * view controller that owns the chat input state.
 */
public class SingleConversationFragment extends MpFragment implements ConversationBackPressListener {

    public static final String CONVERSATION_ID = "conversationId";
    /**
     * Sentinel id used when the arguments carry no id, and by forUnknownConversation;
     * isUnknownConversation compares against it to skip refreshing in onResume, to clear the
     * options menu and to suppress the "no longer available" dialog.
     */
    public static final String UNKNOWN_CONVERSATION_ID = "unknownConversationId";
    public static final String IS_OPENED_FROM_PAYMENT_COMPLETE_ULINK = "isOpenedFromPaymentCompleteUlink";
    public static final String PAYMENT_STATUS_WHEN_OPENED_BY_PAYMENT_ULINK = "paymentStatusWhenOpenedByPaidUlink";
    static final String PREFILLED_MESSAGE = "prefilledMessage";
    public static final String SHARED_IMAGE_IN_MP_PICTURE_PATH = "sharedImageInMpPicturePath";
    public static final String SHARED_IMAGE_CONTENT_URI = "sharedImageContentUri";
    public static final String CONVERSATION = "conversation";
    public static final String CONVERSATION_ITEM_ID = "conversationItemId";
    /**
     * Upper bound handed to the gallery picker when album selection is retried after the storage
     * permission is granted.
     */
    public static final int MAX_PICTURES = 6;
    /**
     * Bundle key holding the name of the ConversationOnBoardingHelper.OnBoardingFeatures constant,
     * written in onSaveInstanceState and turned back into the enum in onCreate.
     */
    private static final String ONBOARDING_FEATURE_SHOWN = "onBoardingFeatureShown";
    public static final String TAG = SingleConversationFragment.class.getSimpleName();
    /**
     * Request codes for activities started for a result, told apart by the switch in
     * onActivityResult; they must differ from the other case constants there, or that switch does
     * not compile.
     */
    public static final int BANK_VERIFICATION_REDIRECT_REQUEST = 15;
    public static final int PAYMENT_REQUEST_OVERVIEW = 14;
    public static final int IMAGE_VIEW_PAGER = 16;
    /**
     * Tag placed in the dialog bundle when the requested conversation is missing from the loaded
     * list, so that dialog can be recognised by its tag.
     */
    static final String UNEXISTING_CONVERSATION_TAG = "unexistingConversationRequested";
    private RecyclerView messagesRecyclerView;
    private ConversationViewModel conversationViewModel;
    /**
     * Null until the first successful message load reaches initChatMessagesAdapter, so every use
     * checks for null first.
     */
    private ChatMessagesAdapter adapter;
    private GAEventCategory gaSource;
    private NoNetworkHelper noNetworkHelper = new NoNetworkHelper();
    /**
     * Built lazily by getOnBoardingHelper; read it through that getter, since the field stays null
     * until messages exist.
     */
    private ConversationOnBoardingHelper onBoardingHelper;

    private SingleConversationViewController singleConversationViewController;
    private SingleConversationSmartSuggestionViewController smartSuggestionViewController;

    private SingleConversationActionBarHelper singleConversationActionBarHelper;

    private SingleConversationUtility singleConversationUtility;
    private SingleConversationRouter singleConversationRouter;

    /**
     * Returns a fragment with no arguments; the caller must set a bundle such as the one from
     * forConversation before onCreate, because getConversationArguments throws when the arguments
     * are null.
     */
    public static SingleConversationFragment getInstance() {
        return new SingleConversationFragment();
    }

    /**
     * These three accessors turn a missing activity, bundle or view into an immediate
     * NullPointerException, so call them only where the fragment is known to be attached, given
     * arguments or showing its view.
     */
    private FragmentActivity getConversationActivity() {
        return Objects.requireNonNull(getActivity());
    }

    private Bundle getConversationArguments() {
        return Objects.requireNonNull(getArguments());
    }

    private View getConversationView() {
        return Objects.requireNonNull(getView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String conversationId = getConversationArguments().getString(CONVERSATION_ID);
        // The literal key must match the one forConversation writes; a missing entry yields null,
        // which setChatConversationCDs tolerates.
        gaSource = (GAEventCategory) getConversationArguments().getSerializable("GAEventCategory");

        ConversationViewModelFactory factory = new ConversationViewModelFactory();
        // Scoping the view model to the activity instead of the fragment lets it outlive fragment
        // recreation and hands the same instance to any other component of that activity asking
        // for this class.
        conversationViewModel = ViewModelProviders.of(
                getConversationActivity(), factory)
                .get(ConversationViewModel.class);

        // A null or empty id is swapped for the sentinel, so the view model always gets a
        // non-empty id and isUnknownConversation recognises this case later.
        if (TextUtils.isEmpty(conversationId)) {
            conversationId = UNKNOWN_CONVERSATION_ID;
        }

        conversationViewModel.setConversationId(conversationId);

        // Order matters: the router needs the utility, and the action bar helper needs both; its
        // click listener opens the ad view with the source label "Toolbar".
        singleConversationUtility = new SingleConversationUtility(conversationViewModel, this);
        singleConversationRouter = new SingleConversationRouter(this, conversationViewModel, singleConversationUtility);
        singleConversationActionBarHelper = new SingleConversationActionBarHelper(
                this,
                conversationViewModel,
                singleConversationUtility,
                view -> singleConversationRouter.openVip("Toolbar"));

        // Page view and custom dimensions are tracked on first creation only, so a recreation with
        // saved state does not count a second visit.
        if (null == savedInstanceState) {
            trackAnalytics(gaSource);
        }

        // Restores the onboarding feature by enum name; valueOf throws IllegalArgumentException
        // for a name that is not a constant, and if the view model has no messages yet
        // getOnBoardingHelper returns null and the saved value is dropped.
        if (savedInstanceState != null && savedInstanceState.getString(ONBOARDING_FEATURE_SHOWN) != null) {
            ConversationOnBoardingHelper.OnBoardingFeatures onBoardingFeatureShown = ConversationOnBoardingHelper.OnBoardingFeatures.valueOf(savedInstanceState.getString(ONBOARDING_FEATURE_SHOWN));
            if (getOnBoardingHelper() != null) {
                getOnBoardingHelper().setOnBoardingToShow(onBoardingFeatureShown);
            }
        }

        // Observers use the fragment as lifecycle owner and are added before any view exists, so
        // each callback that touches views first checks that a view is present.
        initViewStateObservers();

        setHasOptionsMenu(true);
    }

    @Nullable
    private ConversationOnBoardingHelper getOnBoardingHelper() {
        // Built only once activity and context are attached and the view model holds messages; the
        // reviewability flag and the payments feature flag are read at that moment and kept for
        // the helper's lifetime.
        if (onBoardingHelper == null
                && getActivity() != null
                && getContext() != null
                && conversationViewModel.hasMessages()) {
            final boolean canReportUser = singleConversationUtility.isOtherParticipantReviewable();
            final boolean shouldShowPaymentsInConversationFeature = FeatureMatrix.instance().getHasPaymentsInMessaging();
            onBoardingHelper = new ConversationOnBoardingHelper(
                    new PaymentQuickStartOnBoardingHelper(),
                    new ReviewsEntryPointHelper(canReportUser, MpApplication.getAbbaTestController(), getActivity()),
                    new EscrowOnBoardingHelper(getContext(), shouldShowPaymentsInConversationFeature),
                    conversationViewModel);
        }
        return onBoardingHelper;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The prefilled message comes from the arguments only when there is no saved state, so the
        // text is applied on first display and not again after recreation.
        singleConversationViewController = new SingleConversationViewController(
                this,
                conversationViewModel,
                view,
                singleConversationUtility,
                new QuickStartOnBoardingViewController(),
                singleConversationRouter,
                savedInstanceState == null ? getConversationArguments().getString(PREFILLED_MESSAGE) : null);

        // getConversationId requires the view model's visible id to have a value here, otherwise
        // this line throws.
        smartSuggestionViewController = new SingleConversationSmartSuggestionViewController(this, view, conversationViewModel, getConversationId());

        // The controller sets up its views before it starts observing, so observed data lands on
        // initialised views; the action bar is then filled from the current view model state.
        singleConversationViewController.setView();
        singleConversationViewController.observeData(this);
        singleConversationActionBarHelper.setActionBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_box_layout, container, false);
        this.messagesRecyclerView = view.findViewById(R.id.recyclerView);
        // Stacking from the end keeps a short conversation pinned to the bottom next to the input,
        // as chat lists expect.
        LinearLayoutManager layout = getLinearLayoutManager(new LinearLayoutManager(getContext()));
        messagesRecyclerView.setLayoutManager(layout);
        // Rows vary in number and height as messages load, so the list is not declared fixed-size.
        messagesRecyclerView.setHasFixedSize(false);

        // With no saved state the messaging source and conversation id dimensions are set again
        // here, with the same values trackAnalytics already used.
        if (savedInstanceState == null) {
            setChatConversationCDs(gaSource, getConversationId());
        }

        // The manage-notifications dialog is offered only on first creation and only when the host
        // is not MyConversationsActivity.
        if (savedInstanceState == null && !(getActivity() instanceof MyConversationsActivity)) {
            singleConversationRouter.showManageNotificationsDialogIfNeeded();
        }

        return view;
    }

    @Override
    public boolean onBackPressedInConversation() {
        return singleConversationViewController.onBackPressedInConversation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Conversation conversation = getConversation();
        // A cancelled result, a detached fragment or no visible conversation all fall through to
        // super, so none of the cases below run without a conversation to send to.
        if (getActivity() == null || resultCode != FragmentActivity.RESULT_OK || conversation == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        switch (requestCode) {
            case CameraController.CAMERA_REQUEST_RESULT:
                // The camera writes to a file whose name CameraFileUtil tracks; an empty uri means
                // nothing was captured and nothing is sent.
                String imageFileUri = CameraFileUtil.getLatestCameraFileNameInFileUriFormat();
                if (!TextUtils.isEmpty(imageFileUri)) {
                    List<String> files = new ArrayList<>();
                    files.add(imageFileUri);
                    conversationViewModel.sendImageFromUris(files, conversation.getOtherParticipantName());
                    // The plain file path is handed to the media scanner so the new photo shows up
                    // in the device gallery.
                    MediaScannerConnection.scanFile(MpApplication.getAppContext(), new String[]{CameraFileUtil.getLatestCameraFileName()}, null, null);
                }
                break;
            case MpRequestCode.SELECT_PICTURES_FROM_GALLERY:
                ArrayList<String> uris = CameraController.getUrisFromGalleryResult(data);
                // An empty selection sends nothing; otherwise all chosen images go out in one call
                // addressed with the other participant's name.
                if (uris.size() > 0) {
                    conversationViewModel.sendImageFromUris(uris, conversation.getOtherParticipantName());
                }
                break;
            case IMAGE_VIEW_PAGER:
                if (data.getSerializableExtra("REMOVED_ENTRY_LIST") != null) {
                    // The pager returns the images the user removed; the unchecked cast relies on
                    // it putting an ArrayList of SharedImage under this key, and a non-empty list
                    // is dropped from the view model's image cache.
                    ArrayList<SharedImage> removedEntryList = (ArrayList<SharedImage>) data.getSerializableExtra("REMOVED_ENTRY_LIST");
                    if (removedEntryList != null && removedEntryList.size() > 0) {
                        conversationViewModel.removeImagesFromCache(removedEntryList);
                    }
                }
                break;
            case MpRequestCode.SELECT_ADDRESS:
                final UserAddress selectedAddress = (UserAddress) data.getSerializableExtra("SelectedAddress");
                if (selectedAddress != null) {
                    conversationViewModel.postAddressMessage(selectedAddress);
                }
                break;
            case BANK_VERIFICATION_REDIRECT_REQUEST:
                // After bank verification returns a KYC state, only the seller side (amIBuyer
                // false) continues straight into a regular payment request for this conversation;
                // a buyer returning here gets nothing started.
                if (data.getSerializableExtra("MyKycState") != null) {
                    final KycState kycState = (KycState) data.getSerializableExtra("MyKycState");
                    if(kycState != null && !TextUtils.isEmpty(getConversationId()) && !conversation.amIBuyer()) {
                        conversationViewModel.startPaymentRequestCommand(PaymentRequestType.getRegularPaymentRequestType(getConversationId(), null));
                    }
                }

                break;
            case PAYMENT_REQUEST_OVERVIEW:
                // Returning from the payment request overview may show the payment-done survey
                // dialog, which the view controller decides.
                singleConversationViewController.showCesPaymentDoneDialogIfRequired();
                break;
        }
    }

    private boolean isConversationOpenedFromAsq() {
        // Looks at the host activity's intent, not this fragment's arguments, for the same
        // "unknownConversationAd" key that forUnknownConversation writes into the bundle.
        return getActivity() != null && getActivity().getIntent().hasExtra("unknownConversationAd");
    }

    private boolean isUnknownConversation() {
        return UNKNOWN_CONVERSATION_ID.equals(getConversationId());
    }

    private void initViewStateObservers() {
        // every time when conversation changes we gonna inflate options menu
        conversationViewModel.getVisibleConversationId().observe(this, id -> getConversationActivity().invalidateOptionsMenu());

        conversationViewModel.getMessages().observe(this, messagesResource -> {
            if (null == messagesResource)  {
                return;
            }

            switch (messagesResource.getStatus())  {
                case LOADING:
                    // The spinner shows only when no real rows are visible, so reloading a filled
                    // list does not flash it; with one header row, an item count of 1 shows it and
                    // a count of 5 does not.
                    if (null == adapter || adapter.getItemCount() <= adapter.getHeaderCount()) {
                        showProgress();
                    }
                    break;

                case ERROR:
                    dismissProgress();
                    // The failure snackbar offers a retry that calls loadMoreMessages, and the
                    // view controller still gets the cached messages so its state stays
                    // consistent.
                    onMessageReceiveFailed();
                    break;

                case SUCCESS:
                    dismissProgress();

                    if (messagesResource.getData() != null) {
                        onMessagesReceived(messagesResource.getData());
                    }
                    break;
            }
        });

        conversationViewModel.getConversations().observe(this, response -> {
            if(getView() == null) {
                return;
            }
            View chatInputSend  = getView().findViewById(R.id.chatInputSend);
            if (null == response || null == chatInputSend) {
                return;
            }

            switch (response.getStatus())  {
                case LOADING:
                    // The send button is disabled while conversations load, so nothing can be sent
                    // before the target conversation is known.
                    getView().findViewById(R.id.chatInputSend).setEnabled(false);
                    break;

                case ERROR:
                    getView().findViewById(R.id.chatInputSend).setEnabled(true);
                    // On error no list is passed; onConversationsReceived then shows a generic
                    // error only when there is no visible conversation to fall back on.
                    onConversationsReceived(true, null);
                    break;

                case SUCCESS:
                    getView().findViewById(R.id.chatInputSend).setEnabled(true);
                    onConversationsReceived(false, response.getData());
                    // Covers opening without a known conversation: onResume refreshed
                    // conversations instead of messages, so messages are fetched here once the
                    // visible conversation has resolved.
                    if (conversationViewModel.getMessages().getValue() == null && conversationViewModel.getVisibleConversation() != null) {
                        conversationViewModel.refreshMessages();
                    }
                    singleConversationActionBarHelper.setActionBar();
                    break;
            }
        });

        conversationViewModel.getMessageSent().observe(this, sendMessageResource -> {
            if (null == sendMessageResource) {
                return;
            }

            if (getView() == null) {
                return;
            }

            // The list is redrawn and scrolled for every status, including loading, so the
            // outgoing message appears at once; only a finished send, successful or not, is
            // acknowledged through onMessagePosted.
            notifyAdapterAndScrollToBottom(true);

            switch (sendMessageResource.getStatus()) {
                case SUCCESS:
                case ERROR:
                    conversationViewModel.onMessagePosted();
                    break;
            }
        });

        conversationViewModel.getConversationCreated().observe(this, resource -> {
            if (null == resource || getView() == null) {
                return;
            }

            switch (resource.getStatus()) {
                case LOADING:
                    showProgress();
                    getView().findViewById(R.id.chatInputSend).setEnabled(false);
                    break;

                case ERROR:
                    dismissProgress();
                    getView().findViewById(R.id.chatInputSend).setEnabled(true);
                    // The snackbar is anchored to the chat input layout, and the send button is
                    // re-enabled so the user can try again.
                    Snackbar.make(findViewById(R.id.chatInputLayout), R.string.somethingWentWrongTryAgain, Snackbar.LENGTH_SHORT).show();
                    break;

                case SUCCESS:
                    dismissProgress();
                    getView().findViewById(R.id.chatInputSend).setEnabled(true);

                    if (resource.getData() != null && resource.getData().getConversationId() != null) {
                        // A newly created conversation replaces the current id with the one from
                        // the server, and conversations are refreshed with true so the new
                        // conversation is loaded under that id.
                        conversationViewModel.setConversationId(resource.getData().getConversationId());
                        conversationViewModel.refreshConversations(true);
                    }
                    break;
            }
        });

        conversationViewModel.getSmartSuggestionList().observe(this, suggestions -> {
            // A null or empty list hides the suggestions; a loaded non-empty list is shown and its
            // loading tracked.
            if (suggestions != null && suggestions.size() > 0) {
                smartSuggestionViewController.showSmartSuggestionFragment(suggestions);
                singleConversationUtility.trackSmartSuggestionLoadingEvent();
            } else {
                smartSuggestionViewController.hideSmartSuggestionFragment();
            }
        });

        conversationViewModel.getImageEntryCache().observe(this, listResource -> {
            // A cache update with no data leaves the list as it is; otherwise every row is redrawn
            // so image rows pick up the cached entries.
            if(null == listResource || null == listResource.getData()) {
                // no image entries in the list
                return;
            }
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        });

        conversationViewModel.getSavedImageMessage().observe(this, savedImageEntryLiveDataEvent -> {
            if (savedImageEntryLiveDataEvent != null) {
                // Order matters: onImageShared first pushes the updated message list into the
                // adapter, the list then scrolls to the bottom only for a new image, and finally
                // the view model is told the event was consumed.
                onImageShared(savedImageEntryLiveDataEvent.getMessage());
                notifyAdapterAndScrollToBottom(savedImageEntryLiveDataEvent.isNew());
                conversationViewModel.onImageShared();
            }
        });

        conversationViewModel.getOpenImageViewPager().observe(this, messageLiveDataEvent -> {
            if (messageLiveDataEvent != null) {
                singleConversationRouter.startImageViewPagerActivity(messageLiveDataEvent);
            }
        });

        conversationViewModel.isWritePermissionNeededToDownloadImage().observe(this, entityEvent -> {
            // Runtime permission requests exist only from API 23 on; below that the request is
            // skipped. A grant that arrives as an ExternalStoragePermissionGrantedEvent sets the
            // live data observed on the next line.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity() != null) {
                getActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_DOWNLOAD_IMAGE.getCode());
            }
        });

        conversationViewModel.isWriteExternalStoragePermissionGranted().observe(this, this::onWriteExternalStoragePermissionGranted);

        conversationViewModel.getConversationReported().observe(this, responseResource -> {
            if (responseResource == null) {
                return;
            }

            switch (responseResource.getStatus()) {
                case ERROR:
                    // The resource data is the reported user's name, used in the success message;
                    // both outcomes are acknowledged with onReportUserHandled, and the loading
                    // state is ignored.
                    onConversationReportedEvent(responseResource.getData(), true);
                    conversationViewModel.onReportUserHandled();
                    break;
                case SUCCESS:
                    onConversationReportedEvent(responseResource.getData(), false);
                    conversationViewModel.onReportUserHandled();
                    break;

            }
        });

        conversationViewModel.getServerTime().observe(this, serverTime -> {
            // A missing or zero server time is ignored, as is any value that arrives before the
            // adapter exists; any other value redraws every row.
            if (serverTime == null || serverTime == 0L || adapter == null) {
                return;
            }

            adapter.notifyDataSetChanged();
        });

        conversationViewModel.getStartReview().observe(this, entityEvent -> singleConversationRouter.startSubmitReviewActivity());

        conversationViewModel.getReleasePaymentNextStep().observe(this, resource -> {

            if(resource == null) {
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
                    final ReleasePaymentNextStep data = resource.getData();
                    // A success without data throws here; the action then picks between opening
                    // the payment overview and the release-money dialog, and any other action does
                    // nothing beyond hiding the progress bar.
                    final PaymentRequest paymentRequest = Objects.requireNonNull(data).getPaymentRequest();

                    final ReleasePaymentAction action = data.getAction();
                    final Conversation conversation = getConversation();

                    dismissProgress();

                    switch (action) {
                        case Overview:
                            // The overview needs the conversation, so with none visible the step
                            // ends after hiding the progress bar.
                            if(conversation != null) {
                                singleConversationRouter.startPaymentRequestOverviewActivity(paymentRequest, conversation, false, true);
                            }
                            break;

                        case Dialog:
                            // The dialog needs only the payment request; the
                            // ReleaseMoneyActionEvent handler further down passes a non-cancelled
                            // event's request to doReleasePayment.
                            singleConversationRouter.showReleaseMoneyDialog(paymentRequest);
                            break;
                    }
                    break;
            }
        });

        conversationViewModel.getPaymentReleased().observe(this, resource -> {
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
                    // Releasing a payment, marking it shipped and opening the overview share one
                    // pattern: spinner while loading, a generic snackbar on error, and on success
                    // the overview for the returned request if a conversation is visible.
                    final PaymentRequest request = Objects.requireNonNull(resource.getData());
                    final Conversation conversation = getConversation();

                    dismissProgress();

                    if(conversation != null) {
                        singleConversationRouter.startPaymentRequestOverviewActivity(request, conversation, false, true);
                    }
                    break;
            }
        });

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
                    final PaymentRequest request = Objects.requireNonNull(resource.getData());
                    final Conversation conversation = getConversation();

                    dismissProgress();

                    if(conversation != null) {
                        singleConversationRouter.startPaymentRequestOverviewActivity(request, conversation, false, true);
                    }
                    break;
            }
        });

        conversationViewModel.getOpenPaymentOverview().observe(this, resource -> {
            if(resource == null) {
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
                    final PaymentRequest request = Objects.requireNonNull(resource.getData());
                    final Conversation conversation = getConversation();

                    dismissProgress();

                    if(conversation != null) {
                        singleConversationRouter.startPaymentRequestOverviewActivity(request, conversation, false, true);
                    }
                    break;
            }
        });

        conversationViewModel.getPostMessageAction().observe(this, entityEvent -> {
            // Sends the link's text, together with its actions, as a chat message; an event with
            // no link data or empty text sends nothing.
            if(entityEvent != null
                    && entityEvent.getLinkData() != null
                    && !TextUtils.isEmpty(entityEvent.getLinkData().getText())) {

                conversationViewModel.sendChatInput(entityEvent.getLinkData().getText(), entityEvent.getLinkData().getActions());
            }
        });
    }

    @Nullable
    public ChatMessagesAdapter getAdapter() {
        // Null until the first messages have arrived and a conversation was visible at that time.
        return adapter;
    }

    @Nullable
    public Conversation getConversation() {
        return conversationViewModel.getVisibleConversation();
    }

    @NonNull
    public String getConversationId() {
        // Throws NullPointerException when the visible id live data holds no value, so call it
        // only after onCreate has set the id.
        return Objects.requireNonNull(conversationViewModel.getVisibleConversationId().getValue());
    }

    private void handleNetworkConnectivityState() {
        // The no-network helper gets both the root view and the stub it may inflate into the
        // offline bubble; getConversationView throws if the view is gone.
        noNetworkHelper.handleNoNetworkViewVisibility(
                getView(),
                (ViewStub) getConversationView().findViewById(R.id.noNetworkBubble)
        );
    }

    private LinearLayoutManager getLinearLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.setStackFromEnd(true);
        return layoutManager;
    }

    private void initChatMessagesAdapter(List<Message> messages, int totalCount) {
        // Without a visible conversation or an attached activity no adapter is created, so the
        // next successful load comes back through this method.
        Conversation conversation = getConversation();
        if (conversation != null && getActivity() != null) {
            adapter = new ChatMessagesAdapter(getActivity(), conversationViewModel, singleConversationRouter, conversation, messages, totalCount);
            messagesRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void notifyAdapterAndScrollToBottom(boolean scrollToBottom) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Scrolls only when there are at least two rows and the caller asked for it; with 10
            // rows the target is the last index, 9.
            if (scrollToBottom && adapter.getItemCount() > 1) {
                messagesRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    private void onConversationReportedEvent(String userName, boolean error) {
        Conversation conversation = getConversation();

        // Without a visible conversation nothing is shown or tracked, as the tracking call needs
        // the conversation's item id.
        if (conversation == null) {
            return;
        }
        if (error) {
            InfoDialogFragment.showWithMessage(getResources().getString(R.string.errorTryAgainLater), getActivity());
            MpAnalyticsTracker.trackEventForAd(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.REPORT_USER.getValue(), "Failed", conversation.itemId);
        } else {
            int titleId = R.string.chatReportUserSuccessTitle;
            String message = getString(R.string.chatReportUserSuccessMessageFormat, userName);
            InfoDialogFragment.showWithMessage(titleId, message, getActivity());
            MpAnalyticsTracker.trackEventForAd(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.REPORT_USER.getValue(), "Success", conversation.itemId);
        }
    }

    private void onConversationsReceived(boolean isError, Conversation[] conversations) {
        // With a loaded non-empty list that lacks the current id, the "no longer available" dialog
        // appears unless this is the sentinel id or an ASQ-opened chat; with no messages loaded
        // yet, the header and input are filled from the visible conversation; on error with no
        // conversation, a generic error is shown.
        if (!isError && conversations != null && conversations.length > 0 && !singleConversationUtility.isConversationIdPresentInConversations(getConversationId(), conversations)) {
            // if conversationId requested is not found
            // and conversation is not received from ASQ
            // then show popup
            if (!isUnknownConversation() && !isConversationOpenedFromAsq()) {
                int infoMessageText = R.string.messagingConversationNoLongerAvailable;
                InfoDialogFragment.showWithMessage(0, getString(infoMessageText), getActivity(), BundleUtils.getSimpleBundleWithTag(UNEXISTING_CONVERSATION_TAG));
            }
        } else if (!isError && conversationViewModel.getMessageList() == null && getConversation() != null) {
            displayCurrentConversation(getConversation());
        } else if (isError && getConversation() == null) {
            InfoDialogFragment.showWithMessage(getString(R.string.errorTryAgainLater), getActivity());
        }
    }

    private void onImageShared(@NonNull Message message) {
        // The adapter receives the view model's full message list for this conversation, so the
        // shared image row appears in its place.
        Messages messages = conversationViewModel.getMessagesForConversation();
        if (messages != null && adapter != null) {
            adapter.setMessages(messages.getMessages(), messages.getTotalCount());
        }

        // Assumes the message carries an image attachment; a message without a local uri stops
        // here.
        String imageUri = message.getAttachment().getImageAttachment().getLocalImageUri();

        if (TextUtils.isEmpty(imageUri)) {
            return;
        }

        // Only images received from the other participant are handed to the media scanner so they
        // show up in the gallery.
        if (message.getSender() == Message.Sender.OTHER) {
            MediaScannerConnection.scanFile(MpApplication.getAppContext(), new String[]{imageUri}, null, null);
        }
    }

    private void onMessageReceiveFailed() {
        Snackbar.make(findViewById(R.id.chatInputLayout), R.string.messagingRetrievalFailed, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE)
                .setAction(R.string.messagingRetrievalRetryMessage, view -> conversationViewModel.loadMoreMessages())
                .show();

        singleConversationViewController.onMessageReceived(conversationViewModel.getMessagesForConversation(), adapter, onBoardingHelper);
    }

    private void onMessagesReceived(@NonNull Messages messages) {
        // The menu is rebuilt first because the reviews item depends on the onboarding helper,
        // which can only be built once messages exist; the list and the action bar are refreshed
        // before the view controller sees the new messages.
        getConversationActivity().invalidateOptionsMenu();
        showMessages(messages);
        singleConversationActionBarHelper.setActionBar();
        singleConversationViewController.onMessageReceived(messages, adapter, onBoardingHelper);
    }

    /**
     * The permission code tells which action was waiting for storage access: taking a photo,
     * picking up to MAX_PICTURES from the gallery, or retrying an image download through the
     * adapter; any other code, or a missing adapter for the download case, does nothing.
     */
    private void onWriteExternalStoragePermissionGranted(int permission) {
        // retry the camera and gallery options
        if (getActivity() == null) {
            return;
        }

        CameraController cameraController = new CameraController(this, getActivity());

        if (permission == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.getCode()) {
            cameraController.takePicture(permission);
        } else if (permission == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_GALLERY.getCode()) {
            cameraController.launchAlbumSelection(permission,
                    MAX_PICTURES,
                    false, true);
        } else if (permission == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_DOWNLOAD_IMAGE.getCode() && adapter != null) {
            adapter.retryImageDownloadAfterAcceptingPermission();
        }
    }

    /**
     * Each dimension is set only when its value is present, so a null category or empty id leaves
     * the earlier value untouched.
     */
    private static void setChatConversationCDs(GAEventCategory gaEventCategory, String conversationId) {
        if (gaEventCategory != null) {
            MpAnalyticsTracker.setCustomDimension(CustomDimension.MESSAGING_SOURCE, gaEventCategory.labelForTracking);
        }
        if (!TextUtils.isEmpty(conversationId)) {
            MpAnalyticsTracker.setCustomDimension(CustomDimension.CONVERSATION_ID, conversationId);
        }
    }

    private void showError() {
        Snackbar.make(findViewById(R.id.chatInputLayout), getString(R.string.somethingWentWrong), Snackbar.LENGTH_SHORT)
                .show();
    }

    private void showMessages(@NonNull Messages messages) {
        // The count includes header rows, and stays 0 while no adapter exists.
        int previousItemCount = 0;
        if (messagesRecyclerView != null && adapter != null) {
            previousItemCount = adapter.getItemCount();
        }

        // Takes the incremental path only if rows were already shown and the new list holds more
        // messages than the old rows minus headers; a same-size or smaller list falls to a full
        // refresh, and no adapter means building one.
        if (adapter != null
                && previousItemCount != 0
                && messages.getMessages().size() > previousItemCount - adapter.getHeaderCount()) {
            adapter.setMessages(messages.getMessages(), messages.getTotalCount());
            int newItemsCount = adapter.getItemCount() - previousItemCount;
            // A non-zero offset means an older page was loaded, so rows go in just after the
            // headers; offset 0 means newer messages, added at the end with a scroll down. With
            // one header, 11 old rows and 15 messages, 5 rows are inserted at index 1 or index 11.
            boolean isLoadingMoreItems = messages.offset != 0;

            if (isLoadingMoreItems) {
                adapter.notifyItemRangeInserted(adapter.getHeaderCount(), newItemsCount);
            } else {
                adapter.notifyItemRangeInserted(previousItemCount, newItemsCount);
                messagesRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        } else if (adapter != null) {
            adapter.setMessages(messages.getMessages(), messages.getTotalCount());
            adapter.notifyDataSetChanged();
        } else {
            initChatMessagesAdapter(messages.getMessages(), messages.getTotalCount());
        }
    }

    private void trackAnalytics(GAEventCategory gaEventCategory) {
        // getConversationId needs the visible id, which onCreate set just before calling this.
        setChatConversationCDs(gaEventCategory, getConversationId());
        MpAnalyticsTracker.trackPageView(GAEventCategory.CHAT_CONVERSATION.labelForTracking, PageType.AD_CONVERSATION);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sentinel id has nothing to load; otherwise messages are refreshed when the
        // conversation is known, and conversations are loaded first when it is not, after which
        // the conversations observer fetches messages.
        if (!isUnknownConversation()) {
            if (getConversation() != null) {
                conversationViewModel.refreshMessages();
            } else {
                conversationViewModel.refreshConversations(false);
            }
        }
        if (getView() != null) {
            // Focus goes to the chat input on each resume, and the offline bubble is updated for
            // the current network state.
            getView().findViewById(R.id.chatInput).requestFocus();
        }
        handleNetworkConnectivityState();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Calling the getter here may build the helper if messages now exist; the feature's enum
        // name is stored so onCreate can restore it.
        if (getOnBoardingHelper() != null) {
            final ConversationOnBoardingHelper.OnBoardingFeatures onBoardingToShow = getOnBoardingHelper().getOnBoardingToShow();
            bundle.putString(ONBOARDING_FEATURE_SHOWN, onBoardingToShow.name());
        }
    }

    private void dismissProgress() {
        if (getView() != null) {
            // Both progress helpers do nothing without a view, because observers can fire while no
            // view exists.
            MultiScreenHelper.changeVisibility(getView().findViewById(R.id.progressBar), View.GONE);
        }
    }

    private void showProgress() {
        if (getView() != null) {
            MultiScreenHelper.changeVisibility(getView().findViewById(R.id.progressBar), View.VISIBLE);
        }
    }

    private void displayCurrentConversation(@NonNull Conversation conversation) {
        View view = getView();
        if (null == view) {
            return;
        }

        // The prefilled text comes from the view controller, which received it from the arguments
        // only on first creation.
        String prefilledInput = singleConversationViewController.getPrefilledChatInputMessage();
        String conversationName = conversation.getOtherParticipantName();

        if (!TextUtils.isEmpty(conversationName)) {
            final TextView otherParticipantNameHeader = view.findViewById(R.id.otherParticipantNameHeader);
            // When the header text view cannot be set, the participant name goes to the screen
            // title instead; an empty name changes neither.
            if (!MultiScreenHelper.setText(otherParticipantNameHeader, conversationName)) {
                setTitle(conversationName);
            }
        }

        final EditText chatInput = view.findViewById(R.id.chatInput);
        // When the input accepted a non-empty prefilled text, the cursor is placed after its last
        // character so the user can keep typing.
        if (MultiScreenHelper.setText(chatInput, prefilledInput) && !TextUtils.isEmpty(prefilledInput)) {
            chatInput.setSelection(prefilledInput.length());
        }
    }

    /**
     * An empty prefilled message is left out of the bundle, so the prefilled key is present only
     * with real text.
     */
    public static Bundle forConversation(String conversationId, String prefilledMessage, GAEventCategory searchSource) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(prefilledMessage)) {
            args.putString(PREFILLED_MESSAGE, prefilledMessage);
        }
        args.putSerializable(CONVERSATION_ID, conversationId);
        args.putSerializable("GAEventCategory", searchSource);
        return args;
    }

    static Bundle forUnknownConversation(MpAd ad, GAEventCategory gaSource) {
        // Uses the sentinel id with no prefilled text and attaches the ad under
        // "unknownConversationAd".
        Bundle bundle = forConversation(UNKNOWN_CONVERSATION_ID, "", gaSource);
        bundle.putSerializable("unknownConversationAd", ad);
        return bundle;
    }

    /**
     * A cancelled report is only tracked; otherwise the report goes to the view model, whose
     * result reaches the getConversationReported observer. The sticky event is removed even when
     * no conversation is visible, so it is not delivered again.
     */
    public void onEventMainThread(ReportConversationRequestedEvent event) {
        Conversation conversation = getConversation();
        if (null != conversation) {
            if (event.isCancelled()) {
                MpAnalyticsTracker.trackEventForAd(GAEventCategory.CHAT_CONVERSATION,
                        GoogleAnalyticsEvents.REPORT_USER.getValue(),
                        "Canceled",
                        conversation.itemId);
            } else {
                conversationViewModel.reportConversation(event.userName);
            }
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Conversation conversation = getConversation();
        switch (item.getItemId()) {
            // The report dialog carries a ReportConversationRequestedEvent built with this
            // conversation and participant name; it is shown and tracked only when the name is
            // known, yet the item is consumed either way.
            case R.id.reportUser:
                if (null == conversation) {
                    return super.onOptionsItemSelected(item);
                }

                if (conversation.getOtherParticipantName() != null) {
                    GenericDialogHelper.showWithMessage(
                            getString(R.string.chatReportUserTitleFormat, conversation.getOtherParticipantName()),
                            getString(R.string.chatReportUserMessage),
                            R.string.chatReportUserOkButtonText,
                            R.string.cancelButtonText,
                            getActivity().getSupportFragmentManager(),
                            null,
                            new ReportConversationRequestedEvent(getConversationId(), conversation.getOtherParticipantName()));
                    MpAnalyticsTracker.trackEventForAd(GAEventCategory.CHAT_CONVERSATION,
                            GoogleAnalyticsEvents.REPORT_USER.getValue(),
                            "Clicked",
                            conversation.itemId);
                }
                return true;

            case R.id.removeConversation:
                if (null == conversation) {
                    return super.onOptionsItemSelected(item);
                }

                // The delete dialog carries a DeleteConversationsRequestedEvent for this single
                // conversation id, with the message text chosen for a quantity of one.
                GenericDialogHelper.showWithMessage(
                        null, getResources().getQuantityString(R.plurals.chatDeleteConversationsMessage, 1, conversation.getOtherParticipantName()),
                        R.string.chatDeleteConversationPositiveButtonText,
                        R.string.cancelButtonText,
                        getActivity().getSupportFragmentManager(),
                        null,
                        DeleteConversationsRequestedEvent.createFor(conversation.id));
                MpAnalyticsTracker.trackEventForAd(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Clicked", conversation.itemId);
                return true;

            case R.id.userInfo:
                singleConversationRouter.startUserInfoActivity();
                return true;

            case R.id.adDescription:
                singleConversationRouter.openVip("OptionsMenu");
                return true;

            case R.id.reviews:
                MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.RATINGS_PROMPT_CLICK.getValue(), "ConversationHeader");
                singleConversationRouter.startSubmitReviewActivity();
                return true;

            // After opening the help link in a Chrome tab, this case continues to super instead of
            // returning true.
            case R.id.helpAndInfo:
                BrowserUtils.openUrlInChromeTab(getString(R.string.chatHelpAndInfoLink));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The reviews entry point is shown only when the onboarding helper exists and its reviews
        // helper allows it, and every display is tracked; without a helper or a reviews item the
        // menu is left untouched.
        if (menu != null && menu.findItem(R.id.reviews) != null && getOnBoardingHelper() != null) {
            if (getOnBoardingHelper().getReviewsHelper().shouldShowReviewEntryPoint()) {
                menu.findItem(R.id.reviews).setVisible(true);
                MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.RATINGS_PROMPT_DISPLAY.getValue(), "ConversationHeader");
            } else {
                menu.findItem(R.id.reviews).setVisible(false);
            }
            super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // The menu is inflated and then cleared for the sentinel id, so an unknown conversation
        // shows no actions.
        if (isUnknownConversation()) {
            menu.clear();
        }
    }

    public void onEventMainThread(DeleteConversationsRequestedEvent event) {
        if(getConversation() == null) {
            return;
        }

        // Bulk deletes are ignored here; for a single delete, a cancelled dialog is only tracked
        // and a confirmed one deletes the conversation ids the event carries.
        if (!event.isBulkDelete) {
            if (event.isCancelled()) {
                MpAnalyticsTracker.trackEventForAd(GAEventCategory.CHAT_CONVERSATION,
                        GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(),
                        "Canceled",
                        getConversation().getItemId());
            } else {
                conversationViewModel.deleteConversations(event.conversationIds);
            }
        }
    }

    public void onEventMainThread(ReleaseMoneyActionEvent event) {
        // A cancelled dialog or a missing payment request releases nothing.
        if (!event.isCancelled() && event.getPaymentRequest() != null) {
            conversationViewModel.doReleasePayment(event.getPaymentRequest());
        }
    }

    public void onEventMainThread(SendPaymentRequestCancelEvent event) {
        final PaymentRequest paymentRequest = event.getMessage().getAttachment().getPaymentRequest();
        // Escrow counts as enabled only with an escrow cost above zero; a cost of 0 records "0".
        // The dimension is set before the checks, so it is updated even for a cancelled or failed
        // attempt.
        final boolean isEscrowEnabled = paymentRequest.getEscrow() != null && paymentRequest.getEscrow().getCost() > 0;
        MpAnalyticsTracker.setCustomDimension(CustomDimension.PAYMENT_REQUEST_WITH_ESCROW, isEscrowEnabled ? "1" : "0");

        if (!event.hasError() && !event.isCancelled() && getConversation() != null) {
            conversationViewModel.cancelPaymentRequest(event.getMessage());
            MpAnalyticsTracker.trackEventForAd(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_NAVIGATION.getValue(),
                    "CancelAttempt", getConversation().itemId);
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEventMainThread(final StartMakePaymentRequestEvent event) {
        final Conversation conversation = getConversation();
        // Only the seller side of the visible conversation may start a payment request, and only
        // for the conversation id the event names; every other case just removes the sticky event.
        if (null == conversation
                || conversation.amIBuyer()
                || !event.getConversationId().equals(getConversationId())) {
            EventBus.getDefault().removeStickyEvent(event);
            return;
        }

        conversationViewModel.startPaymentRequestCommand(PaymentRequestType.getRegularPaymentRequestType(getConversationId(), null));

        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEventMainThread(final FinishTwoFactorVerificationOverlayEvent event) {
        // Nothing else reacts to this event here; removing the sticky copy keeps it from being
        // delivered again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEventMainThread(ExternalStoragePermissionGrantedEvent event) {
        if (event.isGranted()) {
            // A granted permission code is written into the view model's live data, which the
            // observer set up in initViewStateObservers passes to
            // onWriteExternalStoragePermissionGranted; a denial only removes the sticky event.
            conversationViewModel.isWriteExternalStoragePermissionGranted().setValue(event.getPermissionCode());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
