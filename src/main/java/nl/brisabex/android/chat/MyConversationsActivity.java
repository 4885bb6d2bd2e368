/*
 * Shows the user's chat conversation list and, on layouts where the isTabletForMessaging resource
 * is true, a second pane holding one SingleConversationFragment; on other layouts, opening a
 * conversation starts SingleConversationActivity instead. onCreate and onNewIntent read extras
 * such as the conversation id, an ad for an unknown conversation, a shared image stream and
 * payment data, and send them to showConversation. showConversation forwards one-shot extras to
 * the started activity and removes them from this activity's own intent. The activity's intent is
 * shared mutable state: picker mode (ACTION_SEND plus EXTRA_STREAM) is set by onNewIntent and
 * cleared once the image viewer opens. A ConversationViewModel reports delete results and
 * existing-conversation lookups through LiveData observers.
 */
package nl.brisabex.android.chat;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.MpMenuController;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import nl.brisabex.android.chat.imageviewer.ChatImageViewerActivity;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.MpDataModel;
import com.evtetec.android.core.datamodel.SharedImage;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.event.app.HighlightConversationRequestedEvent;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import unnamed.DrawerController;
import com.evtetec.android.core.ui.dialog.DialogButtonListener;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.utils.BundleUtils;
import nl.brisabex.android.utils.KeyboardUtils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class MyConversationsActivity extends MpFragmentActivity implements ConversationClickedListener, DialogButtonListener {

    /**
     * Extra key for the MpAd that travels with the "unknownConversationId" sentinel id; onCreate,
     * onNewIntent and showConversation read it from the activity's intent.
     */
    public static final String UNKNOWN_CONVERSATION_AD = "unknownConversationAd";

    /**
     * Request code used when a conversation is opened with category MYMP; an OK result for it
     * finishes this activity as well.
     */
    private static final int STARTED_FROM_MY_MP = 14;
    /**
     * Read once in onCreate; it picks the layout and decides whether showConversation swaps a
     * fragment or starts an activity.
     */
    private boolean isTabletForMessaging;

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the two-pane layout is used together with the singleConversationContainer that
        // showConversation adds fragments to.
        isTabletForMessaging = getResources().getBoolean(R.bool.isTabletForMessaging);
        if (isTabletForMessaging) {
            setContentView(R.layout.chat_overview_two_pane);
        } else {
            setContentView(R.layout.chat_overview_layout);
        }

        // Scoping the view model to the activity keeps it, and its LiveData, across configuration
        // changes.
        ConversationViewModelFactory factory = new ConversationViewModelFactory();
        conversationViewModel =
                ViewModelProviders.of(MyConversationsActivity.this, factory).get(ConversationViewModel.class);

        String conversationId = null;
        // Only on first creation and when logged in, so a recreated activity does not reopen the
        // conversation or count the share-start event again.
        if (savedInstanceState == null && MpDataModel.isUserLoggedIn()) {
            conversationId = getIntent().getStringExtra("conversationId");
            if (isIntentWithPickerMode(getIntent())) {
                trackEvent(GoogleAnalyticsEvents.SHARE_IMAGE.getValue(), "Start");
            }
        }
        // The fragment manager restores the list fragment after recreation, so the tag check stops
        // a second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag("MyConversationsFragment") == null) {
            Fragment conversationsFragment = new MyConversationsFragment();
            Bundle args = getIntent().getExtras();
            if (args == null) {
                args = new Bundle();
            }
            // The intent's extras bundle is reused as the fragment's arguments, with
            // selectedPosition set to the conversation id, which can be null.
            args.putString("selectedPosition", conversationId);
            conversationsFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.conversationsFragmentContainer, conversationsFragment, "MyConversationsFragment").commit();
        }


        if (!TextUtils.isEmpty(conversationId)) {
            // The sentinel means no conversation id is known for the ad; the lookup by ad URN
            // answers through the getExistingConversation observer below.
            if ("unknownConversationId".equals(conversationId)) {
                MpAd ad = (MpAd) getIntent().getSerializableExtra(UNKNOWN_CONVERSATION_AD);
                conversationViewModel.checkConversationAvailable(ad.getUrn());
            } else {
                showConversation(conversationId, getIntent().getStringExtra("prefilledMessage"), (GAEventCategory) getIntent().getSerializableExtra("GAEventCategory"), null);
            }
        }

        // Notification prompts are considered only on first creation, not after rotation.
        if (savedInstanceState == null) {
            showManageNotificationsDialogIfNeeded(conversationId);
        }

        // LOADING shows the waiting dialog; SUCCESS and ERROR both go through
        // onConversationsDeletedEvent, which hides it, and then call onDeleteConversationsHandled.
        conversationViewModel.getConversationsDeleted().observe(this, listResource -> {
            if (listResource == null) {
                return;
            }

            switch(listResource.getStatus()) {
                case LOADING:
                    WaitingDialogFragment.showWaitingDialog(MyConversationsActivity.this);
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

        });

        // On SUCCESS an empty id is mapped back to the sentinel, so showConversation builds an
        // unknown-conversation pane from the ad stored in the intent; ERROR closes the activity
        // and LOADING is ignored.
        conversationViewModel.getExistingConversation().observe(this, resource -> {
            if (resource == null) {
                return;
            }

            switch(resource.getStatus()) {
                case SUCCESS :
                    String existingConversationId = Objects.requireNonNull(resource.getData()).getConversationId();

                    showConversation(TextUtils.isEmpty(existingConversationId) ? "unknownConversationId" : existingConversationId,
                            "", (GAEventCategory) getIntent().getSerializableExtra("GAEventCategory"),
                            null);
                    break;

                case ERROR :
                    finish();
                    break;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (MpDataModel.isUserLoggedIn()) {
            // A share arriving while this activity is on top closes the open conversation pane and
            // turns the current intent into picker mode, so the toolbar title switches to the
            // sendTo string.
            if (isIntentWithPickerMode(intent)) {
                trackEvent(GoogleAnalyticsEvents.SHARE_IMAGE.getValue(), "StartWhenAlreadyOnTop");
                SingleConversationFragment currentlyShowingConversation = getCurrentlyShowingConversation();
                if (currentlyShowingConversation != null) {
                    getSupportFragmentManager().beginTransaction().remove(currentlyShowingConversation).commit();
                }
                getIntent().setAction(Intent.ACTION_SEND);
                getIntent().putExtra(Intent.EXTRA_STREAM, (Parcelable) intent.getExtras().getParcelable(Intent.EXTRA_STREAM));
                setToolbarTitle();
            }

            String conversationId = intent.getStringExtra("conversationId");
            if (!TextUtils.isEmpty(conversationId)) {
                // Copied so that showConversation can pass them on to SingleConversationActivity
                // on the phone layout.
                if (isPaymentRequestIntent(intent)) {
                    getIntent().putExtra("paymentRequestId", intent.getStringExtra("paymentRequestId"));
                    getIntent().putExtra("paymentRequestStatus", intent.getStringExtra("paymentRequestStatus"));
                }
                if ("unknownConversationId".equals(conversationId)) {
                    MpAd ad = (MpAd) intent.getSerializableExtra(UNKNOWN_CONVERSATION_AD);
                    // Stored because showConversation reads the ad from getIntent() when the
                    // lookup result comes back as the sentinel.
                    getIntent().putExtra(UNKNOWN_CONVERSATION_AD, ad);
                    conversationViewModel.checkConversationAvailable(ad.getUrn());
                } else {
                    showConversation(conversationId, intent.getStringExtra("prefilledMessage"), (GAEventCategory) intent.getSerializableExtra("GAEventCategory"), null);
                }
            }
        }
    }

    private boolean isPaymentRequestIntent(Intent intent) {
        return intent.hasExtra("paymentRequestId");
    }

    private boolean isPaymentRequestIntentForULink(Intent intent) {
        return intent.getBooleanExtra("isOpenedFromPaymentCompleteUlink", false);
    }

    /**
     * Only RESULT_OK results are handled here; every other result and unknown request code goes to
     * the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(RESULT_OK == resultCode){

            switch (requestCode){
                case ChatImageViewerActivity.SHARE_IMAGE_REQUEST:
                    SharedImage sharedImage = (SharedImage)data.getSerializableExtra("shared_image_extra");
                    // On phones the image's uri and path are left in this intent and
                    // showConversation hands them to the conversation activity; on tablets they
                    // are written into the open pane fragment's arguments bundle.
                    if(!isTabletForMessaging()){
                        getIntent().putExtra("sharedImageContentUri", sharedImage.getContentUri());
                        getIntent().putExtra("sharedImageInMpPicturePath", sharedImage.getFilePath());
                        showConversation(sharedImage.getConversationId(), null, null, null);
                    }else{
                        if(getCurrentlyShowingConversation() != null){
                            Bundle extras = getCurrentlyShowingConversation().getArguments();
                            extras.putString("sharedImageContentUri", sharedImage.getContentUri());
                            extras.putString("sharedImageInMpPicturePath", sharedImage.getFilePath());
                        }
                    }
                    break;
                case STARTED_FROM_MY_MP:
                    finish();
                    break;
                default: super.onActivityResult(requestCode, resultCode, data);
            }

        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A null id list counts as a failure and shows the same error dialog; in both outcomes the
     * waiting dialog is hidden and any open action mode ends.
     */
    private void onConversationsDeletedEvent(@Nullable List<String> deletedConversationIds, boolean error) {

        WaitingDialogFragment.hideWaitingDialog(this);

        if (error || deletedConversationIds == null) {

            InfoDialogFragment.showWithMessage(getResources().getString(R.string.errorTryAgainLater), this);

            trackEvent(GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Failed");

        } else {
            SingleConversationFragment currentlyShowingConversation = getCurrentlyShowingConversation();

            // The pane is removed only when its conversation is among the deleted ids, so deleting
            // other conversations leaves it open.
            if ((currentlyShowingConversation != null) && deletedConversationIds.contains(currentlyShowingConversation.getConversationId())) {
                getSupportFragmentManager().beginTransaction().remove(currentlyShowingConversation).commit();
            }

            trackEvent(GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Success");
        }

        finishActionMode();
    }

    /**
     * Every event sent through this helper uses the CHAT_CONVERSATION category; only the label and
     * action vary.
     */
    void trackEvent(String label, String action) {
        MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, label, action);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void doPositiveClick(Bundle args) {
        // Reacts only to dialogs tagged unexistingConversationRequested; when no pane fragment is
        // showing, the transaction is never committed.
        if (BundleUtils.hasTag(args, "unexistingConversationRequested")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            SingleConversationFragment fragment = getCurrentlyShowingConversation();
            if (fragment != null) {
                transaction.remove(fragment)
                        .commit();
            }
        }
    }

    /**
     * Extras are copied and then removed, so a later showConversation call does not send the same
     * shared image again.
     */
    private void setIntentWithSharedImage(Intent intent) {
        intent.putExtra("sharedImageContentUri", getIntent().getStringExtra("sharedImageContentUri"));
        intent.putExtra("sharedImageInMpPicturePath", getIntent().getStringExtra("sharedImageInMpPicturePath"));

        getIntent().removeExtra("sharedImageContentUri");
        getIntent().removeExtra("sharedImageInMpPicturePath");
    }

    /**
     * Same hand-off-once rule for the payment request id and status.
     */
    private void setIntentWithPaymentRequestOverviewInfo(Intent intent) {
        intent.putExtra("paymentRequestId", getIntent().getStringExtra("paymentRequestId"));
        intent.putExtra("paymentRequestStatus", getIntent().getStringExtra("paymentRequestStatus"));

        getIntent().removeExtra("paymentRequestId");
        getIntent().removeExtra("paymentRequestStatus");
    }

    /**
     * Called only when the intent also carries a payment request id and the complete-ulink flag is
     * true.
     */
    private void setIntentPaymentMadeReturnUrlInfo(Intent intent) {
        intent.putExtra("isOpenedFromPaymentCompleteUlink",
                getIntent().getBooleanExtra("isOpenedFromPaymentCompleteUlink", false));
        intent.putExtra("paymentStatusWhenOpenedByPaidUlink",
                getIntent().getStringExtra("paymentStatusWhenOpenedByPaidUlink"));

        getIntent().removeExtra("isOpenedFromPaymentCompleteUlink");
        getIntent().removeExtra("paymentStatusWhenOpenedByPaidUlink");
    }

    private boolean isSharedImageIntent() {
        return getIntent().hasExtra("sharedImageContentUri");
    }

    public static Intent launchIntentFor(String conversationId, GAEventCategory gaEventCategory, Context context) {
        return launchIntentFor(conversationId, null, gaEventCategory, context);
    }

    /**
     * An empty id or message is left out, so the intent can open just the list.
     */
    public static Intent launchIntentFor(String conversationId, String prefilledMessage, GAEventCategory gaEventCategory, Context context) {
        Intent intent = launchFrom(context, gaEventCategory);

        if (!TextUtils.isEmpty(conversationId)) {
            intent.putExtra("conversationId", conversationId);
        }

        if (!TextUtils.isEmpty(prefilledMessage)) {
            intent.putExtra("prefilledMessage", prefilledMessage);
        }

        return intent;
    }

    /**
     * Tablets open this activity with the sentinel id and the ad; phones go straight to the
     * single-conversation screen.
     */
    public static Intent launchIntentForUnknownConversation(MpAd ad, GAEventCategory gaEventCategory, Context context) {
        Intent intent;
        if (context.getResources().getBoolean(R.bool.isTabletForMessaging)) {
            intent = MyConversationsActivity.launchIntentFor("unknownConversationId", null, gaEventCategory, context);
            intent.putExtra(UNKNOWN_CONVERSATION_AD, ad);
        } else {
            intent = SingleConversationActivity.launchIntentForUnknownConversation(ad, gaEventCategory, context);
        }
        return intent;
    }

    /**
     * Each launch intent carries the analytics category, which onCreate and onNewIntent pass on to
     * showConversation.
     */
    public static Intent launchFrom(Context context, GAEventCategory category) {
        Intent intent = new Intent(context, MyConversationsActivity.class);
        intent.putExtra("GAEventCategory", category);
        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After logout any open conversation pane is removed before the screen becomes visible.
        if (!MpDataModel.isUserLoggedIn()) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(SingleConversationFragment.TAG);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }

        setToolbarTitle();
    }

    void setToolbarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(isIntentWithPickerMode(getIntent()) ? getString(R.string.sendTo) : getString(R.string.chatTitleOverviewPage));
        }
    }

    @Override
    public void handleConversationClick(Conversation conversation, View convertView) {

        // The view model is pointed at the clicked conversation and refreshed before it is shown.
        conversationViewModel.setConversationId(conversation.id);
        conversationViewModel.refreshMessages();

        showConversation(conversation.id, null, GAEventCategory.CHAT, convertView);

    }

    /**
     * conversationId must be non-null, since it is compared with equals on the tablet path; the
     * sticky highlight event is posted on both layouts.
     */
    public void showConversation(String conversationId, String prefilledMessage, GAEventCategory gaEventCategory, View convertView) {
        if (isTabletForMessaging()) {

            SingleConversationFragment oldFragment = getCurrentlyShowingConversation();
            // A new fragment is built on every call, and the old one is removed in the same
            // transaction, so the pane holds at most one conversation.
            Fragment fragment = SingleConversationFragment.getInstance();

            if (conversationId.equals("unknownConversationId")) {
                Bundle arguments = SingleConversationFragment.forUnknownConversation((MpAd) getIntent().getSerializableExtra(UNKNOWN_CONVERSATION_AD), gaEventCategory);
                fragment.setArguments(arguments);
            } else {
                Bundle arguments = SingleConversationFragment.forConversation(conversationId, prefilledMessage, gaEventCategory);
                fragment.setArguments(arguments);
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            if (oldFragment != null) {
                transaction.remove(oldFragment);
            }
            transaction.add(R.id.singleConversationContainer, fragment, SingleConversationFragment.TAG).commit();
            KeyboardUtils.hideSoftKeyboard(MyConversationsActivity.this, true);

            // On tablets the pane opens first and the image viewer is started on top of it;
            // openChatImageViewerActivity clears picker mode.
            if (isIntentWithPickerMode(getIntent())) {
                openChatImageViewerActivity(conversationId, getIntent());
            }
        } else {

            // On phones in picker mode no conversation activity starts yet; after the viewer
            // returns RESULT_OK, onActivityResult calls showConversation again with picker mode
            // cleared, which then launches the activity with the stored image extras.
            if (isIntentWithPickerMode(getIntent())) {
                openChatImageViewerActivity(conversationId, getIntent());
                clearPickerModeIntent(getIntent());
            } else {

                Intent intent = SingleConversationActivity.launchIntentFor(conversationId, prefilledMessage, gaEventCategory, this);

                if (isSharedImageIntent()) {
                    setIntentWithSharedImage(intent);
                }

                if (isPaymentRequestIntent(getIntent())) {
                    setIntentWithPaymentRequestOverviewInfo(intent);
                    if (isPaymentRequestIntentForULink(getIntent())) {
                        setIntentPaymentMadeReturnUrlInfo(intent);
                    }
                }

                // Bank verification extras are forwarded only when both MyKycState and the
                // redirect flag are present.
                handleWhenLaunchedByBankVerificationRedirect(intent);

                // Opening for result with STARTED_FROM_MY_MP makes an OK result close this list
                // too, returning the user past it.
                if (gaEventCategory != null && gaEventCategory.equals(GAEventCategory.MYMP)) {
                    ActivityCompat.startActivityForResult(this, intent, STARTED_FROM_MY_MP, null);
                } else {
                    ContextCompat.startActivity(this, intent, null);
                }
            }
        }
        // A sticky event stays in EventBus, so subscribers that register after this call still
        // receive it.
        EventBus.getDefault().postSticky(new HighlightConversationRequestedEvent(conversationId));
    }

    private void handleWhenLaunchedByBankVerificationRedirect(Intent intent) {
        if (getIntent().hasExtra("MyKycState") && getIntent().getBooleanExtra("bankVerificationRedirect", false)) {
            intent.putExtra("MyKycState", (KycState) getIntent().getSerializableExtra("MyKycState"));
            intent.putExtra("bankVerificationRedirect", true);
            getIntent().removeExtra("MyKycState");
            getIntent().removeExtra("bankVerificationRedirect");
        }
    }

    /**
     * The EXTRA_STREAM parcelable gives both the content uri string and, through
     * getRealPathForMediaStoreUri, a file path for one SharedImage; the viewer is started for
     * SHARE_IMAGE_REQUEST, and the given intent is then cleared and set as this activity's intent.
     */
    void openChatImageViewerActivity(String conversationId, Intent intent) {
        SharedImage sharedImage = getSharedImage(conversationId,
                ChatImageViewerActivity.getRealPathForMediaStoreUri(this, intent.getExtras().getParcelable(Intent.EXTRA_STREAM).toString()),
                intent.getExtras().getParcelable(Intent.EXTRA_STREAM).toString());
        ArrayList<SharedImage> images = new ArrayList<>();
        images.add(sharedImage);

        startActivityForResult(getChatImageViewerActivityIntent(images, new Intent(this, ChatImageViewerActivity.class)), ChatImageViewerActivity.SHARE_IMAGE_REQUEST);
        clearPickerModeIntent(intent);

    }

    SharedImage getSharedImage(String conversationId, String filePath, String contentUri) {
        SharedImage sharedImage = new SharedImage();
        sharedImage.setFilePath(filePath);
        sharedImage.setConversationId(conversationId);
        sharedImage.setContentUri(contentUri);
        return sharedImage;
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_CHATS;
    }

    @Nullable
    public DrawerController getNavigationDrawer() {
        return navigationDrawer;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void doNegativeClick(Bundle args) {
        // No operations required
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SingleConversationFragment.TAG);
        if (fragment instanceof SingleConversationFragment && ((SingleConversationFragment) fragment).onBackPressedInConversation()) {
            return;
        }
        super.onBackPressed();
    }

    boolean isTabletForMessaging() {
        return isTabletForMessaging;
    }

    boolean isIntentWithPickerMode(Intent intent) {
        // Picker mode needs both ACTION_SEND and a stream extra; either alone does not count.
        return Intent.ACTION_SEND.equals(intent.getAction()) && intent.hasExtra(Intent.EXTRA_STREAM);
    }

    SingleConversationFragment getCurrentlyShowingConversation() {
        // Returns null when no conversation pane is present, which is always the case on the phone
        // layout unless a fragment with that tag was added there.
        return (SingleConversationFragment) getSupportFragmentManager().findFragmentByTag(SingleConversationFragment.TAG);
    }

    /**
     * setIntent makes the cleared intent the activity's own, so later
     * isIntentWithPickerMode(getIntent()) checks return false.
     */
    void clearPickerModeIntent(Intent intent) {
        intent.removeExtra(Intent.EXTRA_STREAM);
        intent.setAction(null);
        setIntent(intent);
    }

    Intent getChatImageViewerActivityIntent(ArrayList<SharedImage> images, Intent intent) {
        intent.putExtra("IMAGE_ENTRY_LIST", images);
        return intent;
    }

    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        // Kept so that finishActionMode can end the selection mode after a delete completes.
        actionMode = mode;
    }

    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    private void showManageNotificationsDialogIfNeeded(String conversationId) {

        if (MpDataModel.isUserLoggedIn()) {
            // On phones a passed conversation id skips the prompts; the push prompt has priority,
            // so at most one of the two dialogs appears.
            if (!isTabletForMessaging() && !TextUtils.isEmpty(conversationId)) {
                return;
            }

            if (MpApplication.getInstance().getNotificationsController().shouldShowEnablePushDialog(this)) {
                EnableMessagingNotificationDialogFragment.showWithMessage(
                        MyConversationsActivity.this, R.string.enablePushMessageNotificationOkButton, R.string.noThankYou);
            } else if (MpApplication.getInstance().getNotificationsController().shouldShowEmailOptOutDialog(this)) {
                EmailOptOutDialogFragment.showWithMessage(MyConversationsActivity.this, R.string.okThanks, R.string.emailOptInEmailSettingButton);
            }
        }
    }

    /**
     * While sharing an image, keeps this task out of the recents list.
     */
    @Override
    protected void onPause() {
        // Acts only while a share is still pending; if the screen is finishing, the current
        // conversation count is logged, and the first app task is the one marked.
        if (isIntentWithPickerMode(getIntent())) {

            if (isFinishing()) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.SHARE_IMAGE.getValue(), "ConversationListScreenFinishingWithoutSharing conversationCount:" + MpApplication.getInstance().getMyChatsController().getTotalConversationsCount());
            }
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (appTasks != null && appTasks.size() > 0) {
                    ActivityManager.AppTask appTask = appTasks.get(0);
                    appTask.setExcludeFromRecents(true);
                }
            }
        }

        super.onPause();
    }

    /**
     * Set in onSupportActionModeStarted and finished, not cleared, by finishActionMode.
     */
    private ActionMode actionMode;
    /**
     * Created in onCreate before any observer or intent handling uses it.
     */
    private ConversationViewModel conversationViewModel;
}
