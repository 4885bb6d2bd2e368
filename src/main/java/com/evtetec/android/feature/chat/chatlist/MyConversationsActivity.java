/*
 * Hosts the chat conversation list and opens single conversations, in a second pane on tablets or
 * by starting a conversation screen on phones. onCreate picks the layout from a boolean resource,
 * adds the list fragment once and opens a conversation named in the launch intent; onNewIntent
 * does the same for later intents. Extras meant for the opened conversation (shared image, payment
 * request, KYC redirect) are copied from this activity's intent onto the outgoing one and then
 * removed from it. When an image is shared in (ACTION_SEND with EXTRA_STREAM), picking a
 * conversation opens the image viewer, whose result returns in onActivityResult.
 */
package com.evtetec.android.feature.chat.chatlist;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.SharedImage;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.activity.StackBaseType;
import com.evtetec.android.feature.chat.ConversationViewModel;
import com.evtetec.android.feature.chat.images.ChatImageViewerActivity;
import com.evtetec.android.feature.chat.views.dialog.EmailOptOutDialogFragment;
import com.evtetec.android.feature.chat.views.dialog.EnableMessagingNotificationDialogFragment;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.chat.Conversation;

import org.koin.java.KoinJavaComponent;

import unnamed.AnalyticsTracker;
import androidx.annotation.Nullable;
import unnamed.AppResourceIds3;
import unnamed.BaseNavigationActivity;
import unnamed.BundleUtils;
import unnamed.ChatIntents;
import androidx.core.content.ContextCompat;
import unnamed.ConversationClickListener;
import unnamed.ConversationDetailActivity;
import unnamed.ConversationViewModelFactory;
import unnamed.ConversationsHost;
import unnamed.DialogClickListener;
import unnamed.DrawerController;
import de.greenrobot.event.EventBus;
import unnamed.HighlightConversationEvent;
import nl.brisabex.android.utils.KeyboardUtils;
import unnamed.MpApplication;
import unnamed.MyConversationsFragment;
import androidx.annotation.NonNull;
import com.evtetec.android.feature.settings.notifications.NotificationPreferencesFacade;
import androidx.core.app.ActivityCompat;
import unnamed.ResourceIds8;
import unnamed.SingleConversationFragment;
import androidx.appcompat.view.ActionMode;

/**
 * Activity to show the conversations overview
 */
public class MyConversationsActivity extends BaseNavigationActivity implements ConversationClickListener,
        DialogClickListener, ConversationsHost, ConversationDetailActivity {

    /**
     * Request code used when a conversation is started with the MYMP category; a RESULT_OK for it
     * finishes this list as well. The image viewer uses the literal request code 123 instead.
     */
    private static final int STARTED_FROM_MY_MP = 14;
    /**
     * Set in onCreate from a boolean resource. When true, showConversation adds a pane fragment
     * instead of starting an activity, and onActivityResult writes shared images into that pane.
     */
    private boolean isTabletForMessaging;
    /**
     * Last action mode reported by onSupportActionModeStarted; finishActionMode ends it after
     * deletions.
     */
    private ActionMode actionMode;
    private ConversationViewModel conversationViewModel;
    /**
     * Resolved from Koin when the activity is constructed; it decides which notification dialog,
     * if any, is offered.
     */
    NotificationPreferencesFacade notificationPreferencesFacade = KoinJavaComponent.get(NotificationPreferencesFacade.class);

    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_CHATS;
    }

    /**
     * The fragment receives all launch extras plus selectedPosition, which onCreate fills with the
     * conversation id or null. A fragment restored by the manager keeps its old arguments.
     */
    private void addConversationFragment(final String selectedPosition) {
        // do not create a new fragment if it already exists
        Fragment conversationsFragment = getSupportFragmentManager().findFragmentByTag("MyConversationsFragment");
        if (conversationsFragment == null) {
            conversationsFragment = new MyConversationsFragment();
            // Reusing the extras bundle lets the list fragment read the same launch arguments as
            // the activity.
            Bundle arguments = getIntent().getExtras();
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putString("selectedPosition", selectedPosition);
            conversationsFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(AppResourceIds3.ViewIds.conversationsFragmentContainer,
                            conversationsFragment,
                            "MyConversationsFragment")
                    .commit();
        }
    }

    /**
     * Forwards the KYC state only when it is present and the redirect flag is true. Both extras
     * are then removed from this intent so a later conversation does not receive them again.
     */
    private void handleWhenLaunchedByBankVerificationRedirect(Intent intent) {
        if (getIntent().hasExtra("MyKycState") &&
                getIntent().getBooleanExtra("bankVerificationRedirect", false)) {
            intent.putExtra("MyKycState", (KycState) getIntent().getSerializableExtra("MyKycState"));
            intent.putExtra("bankVerificationRedirect", true);
            getIntent().removeExtra("MyKycState");
            getIntent().removeExtra("bankVerificationRedirect");
        }
    }

    private void initObserver() {
        // Null resources are ignored. LOADING shows the waiting dialog. SUCCESS and ERROR both go
        // through onConversationsDeletedEvent, which hides that dialog, and are then reported back
        // to the view model as handled.
        conversationViewModel.getConversationsDeleted().observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.getStatus()) {
                    case LOADING:
                        WaitingDialogFragment.showWaitingDialog(this);
                        break;
                    case SUCCESS:
                        onConversationsDeletedEvent(listResource.getData(), false);
                        conversationViewModel.onDeleteConversationsHandled();
                        break;
                    case ERROR:
                        onConversationsDeletedEvent(listResource.getData(), true);
                        conversationViewModel.onDeleteConversationsHandled();
                        break;
                }
            }
        });
    }

    private boolean isPaymentRequestIntent(Intent intent) {
        return intent.hasExtra("paymentRequestId");
    }

    private boolean isPaymentRequestIntentForULink(Intent intent) {
        return intent.getBooleanExtra("isOpenedFromPaymentCompleteUlink", false);
    }

    private boolean isSharedImageIntent() {
        return getIntent().hasExtra("sharedImageContentUri");
    }

    /**
     * A null list counts as an error and shows the retry message. On success, the pane is removed
     * only if its conversation id is among the deleted ids; on phones the pane lookup is null, so
     * nothing is removed. Either way the result is tracked as Success or Failed and the action
     * mode is ended.
     */
    private void onConversationsDeletedEvent(final List<String> deleted, boolean isError) {
        WaitingDialogFragment.hideWaitingDialog(this);
        if (isError || deleted == null) {
            InfoDialogFragment.showWithMessage(getResources().getString(ResourceIds8.StringIds.errorTryAgainLater), this);
            trackEvent(GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Failed");
        } else {
            // Remove the conversation fragment from the view if its conversation was deleted
            Fragment fragment = getCurrentlyShowingConversation();
            if (fragment != null) {
                if (deleted.contains(((SingleConversationFragment) fragment).getConversationId()))
                    getSupportFragmentManager()
                            .beginTransaction()
                            .remove(fragment)
                            .commit();
            }
            trackEvent(GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Success");
        }
        finishActionMode();
    }

    /**
     * Steps run in a fixed order: category, shared image, payment request, then KYC redirect. Each
     * helper moves extras from this activity's intent onto the outgoing one, so a second call
     * forwards only what remains.
     */
    private void setExtras(Intent intent, GAEventCategory gaEventCategory) {
        intent.putExtra("GAEventCategory", gaEventCategory);

        if (isSharedImageIntent()) {
            setIntentWithSharedImage(intent);
        }
        // ULink return info is forwarded only together with a payment request. An intent that has
        // the ULink flag but no paymentRequestId keeps the flag.
        if (isPaymentRequestIntent(getIntent())) {
            setIntentWithPaymentRequestOverviewInfo(intent);
            if (isPaymentRequestIntentForULink(getIntent())) {
                setIntentPaymentMadeReturnUrlInfo(intent);
            }
        }
        handleWhenLaunchedByBankVerificationRedirect(intent);
    }

    /**
     * A missing flag is copied as false, and a missing status is copied as null.
     */
    private void setIntentPaymentMadeReturnUrlInfo(Intent intent) {
        intent.putExtra("isOpenedFromPaymentCompleteUlink",
                getIntent().getBooleanExtra("isOpenedFromPaymentCompleteUlink", false));
        intent.putExtra("paymentStatusWhenOpenedByPaidUlink",
                getIntent().getStringExtra("paymentStatusWhenOpenedByPaidUlink"));
        getIntent().removeExtra("isOpenedFromPaymentCompleteUlink");
        getIntent().removeExtra("paymentStatusWhenOpenedByPaidUlink");
    }

    private void setIntentWithPaymentRequestOverviewInfo(Intent intent) {
        intent.putExtra("paymentRequestId", getIntent().getStringExtra("paymentRequestId"));
        intent.putExtra("paymentRequestStatus", getIntent().getStringExtra("paymentRequestStatus"));
        getIntent().removeExtra("paymentRequestId");
        getIntent().removeExtra("paymentRequestStatus");
    }

    private void setIntentWithSharedImage(Intent intent) {
        intent.putExtra("sharedImageContentUri", getIntent().getStringExtra("sharedImageContentUri"));
        intent.putExtra("sharedImageInMpPicturePath",
                getIntent().getStringExtra("sharedImageInMpPicturePath"));
        getIntent().removeExtra("sharedImageContentUri");
        getIntent().removeExtra("sharedImageInMpPicturePath");
    }

    /**
     * Offered only to logged-in users. On phones it is offered only when no conversation id is
     * given; tablets always qualify. For example, a phone launched with id "abc" returns early.
     * The push dialog takes precedence over the email opt-out, so at most one is shown.
     */
    private void showManageNotificationsDialogIfNeeded(String conversationId) {
        if (!hzUserSettings.isUserLoggedIn())
            return;
        if (!isTabletForMessaging && !TextUtils.isEmpty(conversationId))
            return;

        if (notificationPreferencesFacade.shouldShowEnablePushDialog()) {
            EnableMessagingNotificationDialogFragment.show(this);
        } else if (notificationPreferencesFacade.shouldShowEmailOptOutDialog()) {
            EmailOptOutDialogFragment.show(this);
        }

    }

    /**
     * Helper function to clear the Intent that indicated we are in
     * picker mode.
     *
     * @param intent The Intent that put the activity in picker mode
     */
    public void clearPickerModeIntent(Intent intent) {
        // Without EXTRA_STREAM and the action, isIntentWithPickerMode is false for this intent.
        // setIntent makes getIntent return it, so later clicks open conversations normally.
        intent.removeExtra(Intent.EXTRA_STREAM);
        intent.setAction(null);
        setIntent(intent);
    }

    @Override
    public void doNegativeClick(Bundle dataBundle) {
        // Nothing to do
    }

    /**
     * Reacts only to dialogs tagged unexistingConversationRequested. If no pane fragment exists,
     * the transaction is never committed.
     */
    @Override
    public void doPositiveClick(Bundle dataBundle) {
        // Determine why the dialog is called and respond accordingly
        if (BundleUtils.hasTag(dataBundle, "unexistingConversationRequested")) {
            // Remove the fragment that is showing the non-existing conversation
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            Fragment fragment = getCurrentlyShowingConversation();
            if (fragment != null) {
                transaction.remove(fragment).commit();
            }
        }
    }

    /**
     * This function will finish the actionmode (if there is an active one).
     * Because this needs to be called from multiple places, a method is defined so you do not need
     * to do the checks all the time
     */
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * This function will add the shared images to the given intent and return it.
     */
    public Intent getChatImageViewerActivityIntent(ArrayList<SharedImage> sharedImages, Intent intent) {
        // ArrayList is Serializable, so this picks putExtra's Serializable overload for the list.
        intent.putExtra("IMAGE_ENTRY_LIST", sharedImages);
        return intent;
    }

    /**
     * Return the {@link SingleConversationFragment} that is currently on the screen in case of Tablets.
     * In case of phones, this is null.
     *
     * @return SingleConversationFragment that is currently open
     */
    public SingleConversationFragment getCurrentlyShowingConversation() {
        // Uses the tag under which showConversation adds the pane, and returns null when no pane
        // is present.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SingleConversationFragment");
        return (SingleConversationFragment) fragment;
    }

    public @Nullable
    DrawerController getNavigationDrawer() {
        return navigationDrawer;
    }

    /**
     * This function will return the shared image entry which will be added to the arraylist.
     */
    public SharedImage getSharedImage(String conversationId, String filePath, String contentUri) {
        SharedImage sharedImage = new SharedImage();
        sharedImage.setFilePath(filePath);
        sharedImage.setConversationId(conversationId);
        sharedImage.setContentUri(contentUri);

        return sharedImage;

    }

    @NonNull
    @Override
    public StackBaseType getStackType() {
        return StackBaseType.MY_CONVERSATIONS;
    }

    @Override
    public void handleConversationClick(Conversation conversation) {
        // The shared view model is pointed at the clicked conversation and refreshed before it is
        // shown. CHAT is passed as the category, so a phone starts the conversation screen without
        // a result request.
        conversationViewModel.setConversationId(conversation.id);
        conversationViewModel.refreshMessages();
        showConversation(conversation.id, null, GAEventCategory.CHAT);
    }

    public boolean isIntentWithPickerMode(final Intent intent) {
        // Picker mode requires both the ACTION_SEND action and an EXTRA_STREAM extra; either alone
        // does not count.
        return Intent.ACTION_SEND.equals(intent.getAction()) && intent.hasExtra(Intent.EXTRA_STREAM);
    }

    /**
     * Get whether the activity is two panel.
     *
     * @return True when the activity is two panel, false if not.
     */
    public boolean isTabletForMessaging() {
        return isTabletForMessaging;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled here. For 123, a phone puts the chosen image back on this
        // intent and calls showConversation with no category, so setExtras forwards the image to
        // the conversation screen. A tablet writes the image into the pane's arguments instead.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case STARTED_FROM_MY_MP:
                    finish();
                    break;
                case 123:
                    SharedImage sharedImage = (SharedImage) data.getSerializableExtra("shared_image_extra");
                    if (!isTabletForMessaging()) {
                        getIntent().putExtra("sharedImageContentUri", sharedImage.getContentUri());
                        getIntent().putExtra("sharedImageInMpPicturePath", sharedImage.getFilePath());
                        showConversation(sharedImage.getConversationId(), null, null);
                    } else {
                        // The existing pane's own arguments bundle is changed in place; no new
                        // fragment is created.
                        if (getCurrentlyShowingConversation() != null) {
                            Bundle bundle = getCurrentlyShowingConversation().getArguments();
                            bundle.putString("sharedImageContentUri", sharedImage.getContentUri());
                            bundle.putString("sharedImageInMpPicturePath", sharedImage.getFilePath());
                        }
                    }
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check whether we are running in two pane tablet mode and use the corresponding layout
        isTabletForMessaging = getResources().getBoolean(ResourceIds8.BoolIds.isTabletForMessaging);
        if (isTabletForMessaging) {
            setContentView(AppResourceIds3.LayoutIds.chat_overview_two_pane);
        } else {
            setContentView(AppResourceIds3.LayoutIds.chat_overview_layout);
        }

        conversationViewModel = new ViewModelProvider(this,
                new ConversationViewModelFactory())
                .get(ConversationViewModel.class);

        // Must be assigned before the login checks below and those in onStart, onNewIntent and the
        // notification-dialog check, which all read it.
        hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

        String conversationId = null;
        // If this is not the second time we run, check for open conversation extra
        if (savedInstanceState == null && hzUserSettings.isUserLoggedIn()) {
            conversationId = getIntent().getStringExtra("conversationId");
            if (isIntentWithPickerMode(getIntent())) {
                trackEvent(GoogleAnalyticsEvents.SHARE_IMAGE.getValue(), "Start");
            }
        }

        // Add the conversations fragment if it does not exist
        addConversationFragment(conversationId);

        // If there was a conversation extra, open the fragment for the conversation
        if (!TextUtils.isEmpty(conversationId)) {
            // The prefilled message and category come from the launch intent. A missing category
            // is null, which on phones starts the screen without a result request.
            showConversation(
                    conversationId,
                    getIntent().getStringExtra("prefilledMessage"),
                    (GAEventCategory) getIntent().getSerializableExtra("GAEventCategory"));

        }

        // The dialog check runs only on a fresh start, not after recreation.
        if (savedInstanceState == null) {
            showManageNotificationsDialogIfNeeded(conversationId);
        }
        // Needs conversationViewModel, which is created above.
        initObserver();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items leaves this activity's options menu empty.
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent still returns the launch intent, because setIntent is not called here. For a
        // new share, the open pane is removed, and the share action and stream are copied onto
        // that intent so picker mode and the send-to title apply.
        if (hzUserSettings.isUserLoggedIn()) {
            if (isIntentWithPickerMode(intent)) {
                trackEvent(GoogleAnalyticsEvents.SHARE_IMAGE.getValue(), "StartWhenAlreadyOnTop");
                SingleConversationFragment singleConvFragment = getCurrentlyShowingConversation();
                if (singleConvFragment != null) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .remove(singleConvFragment)
                            .commit();
                }
                getIntent().setAction(Intent.ACTION_SEND);
                getIntent().putExtra(Intent.EXTRA_STREAM,
                        (Parcelable) intent.getExtras().getParcelable(Intent.EXTRA_STREAM));
                setToolbarTitle();
            }

            String conversationId = intent.getStringExtra("conversationId");

            if (!TextUtils.isEmpty(conversationId)) {
                // Payment extras are staged on the current intent so setExtras can forward them.
                // Only the phone path calls setExtras.
                if (isPaymentRequestIntent(intent)) {
                    getIntent().putExtra("paymentRequestId",
                            intent.getStringExtra("paymentRequestId"));
                    getIntent().putExtra("paymentRequestStatus",
                            intent.getStringExtra("paymentRequestStatus"));
                }
                showConversation(
                        conversationId,
                        intent.getStringExtra("prefilledMessage"),
                        (GAEventCategory) intent.getSerializableExtra("GAEventCategory"));
            }
        }
    }

    @Override
    public void onPause() {
        // In picker mode, finishing without sharing is tracked with the total conversation count.
        // The first app task is then excluded from recents.
        if (isIntentWithPickerMode(getIntent())) {
            if (isFinishing()) {
                analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.SHARE_IMAGE.getValue(),
                        "ConversationListScreenFinishingWithoutSharing conversationCount:" + MpApplication.getInstance().getMyChatsController().getTotalConversationsCount());
            }
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
                if (tasks != null && !tasks.isEmpty()) {
                    tasks.get(0).setExcludeFromRecents(true);
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After a logout, any conversation pane is removed. The title is refreshed on each start
        // because picker mode may have changed.
        if (!hzUserSettings.isUserLoggedIn()) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("SingleConversationFragment");
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commit();
            }
        }
        setToolbarTitle();
    }

    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        actionMode = mode;
    }

    /**
     * This function will be used to open the image viewer screen to send an image.
     */
    public void openChatImageViewerActivity(String conversationId, Intent intent) {

        // The stream Uri's string form is used as the content uri and is resolved to a file path.
        // The viewer's result comes back under request code 123.
        SharedImage sharedImage = this.getSharedImage(conversationId, ChatImageViewerActivity.getRealPathForMediaStoreUri(this, intent.getExtras().getParcelable(Intent.EXTRA_STREAM).toString()), intent.getExtras().getParcelable(Intent.EXTRA_STREAM).toString());
        final ArrayList<SharedImage> sharedImages = new ArrayList<>();
        sharedImages.add(sharedImage);
        startActivityForResult(
                getChatImageViewerActivityIntent(sharedImages,
                        new Intent(this, ChatImageViewerActivity.class)),
                123);
        clearPickerModeIntent(intent);
    }

    public void setToolbarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(
                    isIntentWithPickerMode(getIntent()) ? getString(ResourceIds8.StringIds.sendTo) : getString(ResourceIds8.StringIds.chatTitleOverviewPage));
        }
    }

    /**
     * Show corresponding conversation with id conversationId and with prefilled message
     *
     * @param conversationId The conversation to show
     * @param prefilledMessage The prefilled message it should add to the edittext field
     */
    public void showConversation(String conversationId, String prefilledMessage, GAEventCategory gaEventCategory) {
        // Create single conversation fragment
        if (isTabletForMessaging()) {
            // Retrieve old fragment before creating and replacing the new one
            Fragment oldFragment = getCurrentlyShowingConversation();

            // Tablet path: the old pane is removed and the new one is added in one transaction,
            // under the tag that getCurrentlyShowingConversation looks up.
            Fragment fragment = SingleConversationFragment.getInstance();
            fragment.setArguments(SingleConversationFragment.forConversation(conversationId, prefilledMessage, gaEventCategory));

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            // Remove old fragment from view
            if (null != oldFragment) {
                transaction.remove(oldFragment);
            }
            transaction.add(AppResourceIds3.ViewIds.singleConversationContainer,
                    fragment, "SingleConversationFragment").commit();

            KeyboardUtils.hideSoftKeyboard(this, true);

            // In picker mode the pane opens first, and the image viewer is then started for the
            // same conversation.
            if (isIntentWithPickerMode(getIntent())) {
                openChatImageViewerActivity(conversationId, getIntent());
            }

        } else {
            // If we are in picker mode, we will want to open the ChatImageViewerActivity
            if (isIntentWithPickerMode(getIntent())) {
                // On a phone no conversation screen is started yet. The viewer's OK result
                // re-enters showConversation through onActivityResult, by which time picker mode
                // has been cleared.
                openChatImageViewerActivity(conversationId, getIntent());
                clearPickerModeIntent(getIntent());
            } else {
                Intent openConversationIntent = ChatIntents.INSTANCE.openConversation(
                        conversationId,
                        prefilledMessage,
                        false);
                setExtras(openConversationIntent, gaEventCategory);

                // Only the MYMP category starts the screen for a result, so that its OK result
                // finishes this list through STARTED_FROM_MY_MP.
                if (gaEventCategory != null && gaEventCategory.equals(GAEventCategory.MYMP)) {
                    ActivityCompat.startActivityForResult(this,
                            openConversationIntent,
                            STARTED_FROM_MY_MP,
                            null);
                } else {
                    ContextCompat.startActivity(this, openConversationIntent, null);
                }
            }
        }
        // Posted sticky on every path. EventBus keeps the latest sticky event of this type and
        // also delivers it to subscribers that register later.
        EventBus.getDefault().postSticky(new HighlightConversationEvent(conversationId));
    }

    /**
     * Track an event with given action and label for chat conversation
     *
     * @param action The action string that should be tracked
     * @param label  The label string that should be tracked
     */
    public void trackEvent(String action, String label) {
        // Each event sent through here is filed under the CHAT_CONVERSATION category.
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, action, label);
    }
}
