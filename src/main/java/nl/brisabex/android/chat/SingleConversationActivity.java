/*
 * Hosts one chat conversation screen. It builds SingleConversationFragment from the current
 * intent's extras and rebuilds it after a login or a new intent. A ConversationViewModel feeds two
 * observed results. One is conversation deletion, which shows a waiting dialog and then either
 * closes the screen or shows an error. The other is a lookup of an existing conversation for an ad
 * opened under the placeholder id "unknownConversationId". The static launch methods build the
 * intents whose extras onCreate and the fragment read, and the dialog and login callbacks decide
 * when the screen closes.
 */
package nl.brisabex.android.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.util.Objects;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.MpMenuController;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.chat.Conversation;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.DialogButtonListener;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.login.LoginDialogListener;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.utils.BundleUtils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class SingleConversationActivity extends MpFragmentActivity implements DialogButtonListener, LoginDialogListener {
    public static final int ENTER_ANIMATION_DELAY = 500;
    /**
     * Reads getIntent() each time it runs, so after onNewIntent swaps the intent, the rebuilt
     * fragment gets the new extras. Missing extras become an empty Bundle, so the fragment is
     * always given arguments.
     */
    private final FragmentCreator fragmentCreator = () -> {
        Fragment fragment =  SingleConversationFragment.getInstance();
        fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
        return fragment;
    };

    private ConversationViewModel conversationViewModel;

    public static Intent launchIntentFor(String conversationId, String userId, GAEventCategory category, Context applicationContext) {
        Intent intent = new Intent(applicationContext, SingleConversationActivity.class);
        Bundle extras = SingleConversationFragment.forConversation(conversationId, userId, category);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Uses the placeholder id "unknownConversationId" with an empty user id. onCreate recognises
     * that id and asks the view model whether a conversation exists for the ad, which travels as a
     * serializable extra under "unknownConversationAd".
     */
    public static Intent launchIntentForUnknownConversation(MpAd ad, GAEventCategory category, Context applicationContext) {
        Intent intent = new Intent(applicationContext, SingleConversationActivity.class);
        Bundle extras = SingleConversationFragment.forConversation("unknownConversationId", "", category);
        intent.putExtras(extras);

        intent.putExtra("unknownConversationAd", ad);

        return intent;
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    /**
     * With error false the screen closes and "Success" is tracked. With error true it stays open,
     * shows a try-again dialog and tracks "Failed". The waiting dialog is hidden in both cases.
     */
    private void onConversationsDeletedEvent(boolean error) {
        WaitingDialogFragment.hideWaitingDialog(this);

        if (!error) {
            finish();
            MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Success");
        } else {
            InfoDialogFragment.showWithMessage(getResources().getString(R.string.errorTryAgainLater), this);
            MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.DELETE_CONVERSATION.getValue(), "Failed");
        }
    }

    @Override
    public void doPositiveClick(Bundle eventData) {
        // Closes the activity when the bundle asks to finish or carries the tag
        // "unexistingConversationRequested". Any other positive click is ignored.
        if (BundleUtils.shouldFinish(eventData)) {
            finish();
        } else if (BundleUtils.hasTag(eventData, "unexistingConversationRequested")) {
            finish();
        }
    }

    @Override
    public void doNegativeClick(Bundle eventData) {
        // Intentionally empty!
    }

    @Override
    public void handleSuccessfulLogin(Bundle eventData) {
        // Requests user info in the background, then rebuilds the fragment through fragmentCreator
        // so it starts again from the intent extras.
        ApiProvider.getInstance().getMergedApi().getUserInfoInBackground();
        updateContentView(fragmentCreator, SingleConversationFragment.TAG);
    }

    @Override
    public void onLoginCancelled() {
        // Without a login the conversation cannot be shown, so a cancelled login closes the
        // screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        // When the launch category is MYMP, RESULT_OK is set before the fragment is asked. The
        // result is therefore set even if the fragment consumes the back press.
        if (getIntent().hasExtra("GAEventCategory") && getIntent().getSerializableExtra("GAEventCategory") != null) {
            if (getIntent().getSerializableExtra("GAEventCategory").equals(GAEventCategory.MYMP)) {
                setResult(Activity.RESULT_OK, null);
            }
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SingleConversationFragment.TAG);
        // The fragment gets the first chance at the back press. Only a false return falls through
        // to the default behaviour.
        if (fragment instanceof SingleConversationFragment && ((SingleConversationFragment) fragment).onBackPressedInConversation()) {
            // The fragment handled the back press.
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        conversationViewModel = ViewModelProviders.of(this, new ConversationViewModelFactory()).get(ConversationViewModel.class);

        // The enter transition is held here and released by the handler below after
        // ENTER_ANIMATION_DELAY, which is 500 ms, whether or not content has loaded.
        ActivityCompat.postponeEnterTransition(this);
        setContentView(savedInstanceState, fragmentCreator, SingleConversationFragment.TAG);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String conversationId = getIntent().getStringExtra("conversationId");

        // Only the placeholder id triggers the availability check, which uses the URN of the ad
        // from the intent.
        if (!TextUtils.isEmpty(conversationId) && "unknownConversationId".equals(conversationId)) {
            MpAd unknownConversationAd = (MpAd) getIntent().getSerializableExtra("unknownConversationAd");
            conversationViewModel.checkConversationAvailable(unknownConversationAd.getUrn());
        }

        new Handler().postDelayed(() -> ActivityCompat.startPostponedEnterTransition(this), ENTER_ANIMATION_DELAY);

        // LOADING shows the waiting dialog. SUCCESS and ERROR hand a boolean to
        // onConversationsDeletedEvent and then call onDeleteConversationsHandled on the view
        // model. A null result is skipped.
        conversationViewModel.getConversationsDeleted().observe(this, result -> {
            if (result != null) {
                switch (result.getStatus()) {
                    case LOADING:
                        WaitingDialogFragment.showWaitingDialog(this);
                        break;
                    case SUCCESS:
                        onConversationsDeletedEvent(false);
                        conversationViewModel.onDeleteConversationsHandled();
                        break;
                    case ERROR:
                        onConversationsDeletedEvent(true);
                        conversationViewModel.onDeleteConversationsHandled();
                        break;
                }
            }
        });

        // SUCCESS with a non-empty id stores that id, then refreshes messages if a conversation is
        // already visible, otherwise refreshes the conversation list with false. An empty id
        // changes nothing. ERROR closes the screen, and other statuses are ignored.
        conversationViewModel.getExistingConversation().observe(this, result -> {
            if (result != null) {
                switch (result.getStatus()) {
                    case SUCCESS:
                        // requireNonNull throws if a SUCCESS result carries no data.
                        String newId = Objects.requireNonNull(result.getData()).getConversationId();
                        if (!TextUtils.isEmpty(newId)) { // conversation exists, we also have an ID
                            conversationViewModel.setConversationId(newId);

                            Conversation visibleConversation = conversationViewModel.getVisibleConversation();
                            if (visibleConversation != null) {
                                conversationViewModel.refreshMessages();
                            } else {
                                conversationViewModel.refreshConversations(false);
                            }
                        }
                        break;
                    case ERROR:
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are inflated here; returning true still lets the menu be displayed.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The rebuilt fragment takes its arguments from getIntent(), so the new intent replaces it.
        setIntent(intent);

        // Replaces the current fragment with one built from the intent just set above.
        updateContentView(fragmentCreator, SingleConversationFragment.TAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button calls finish() directly rather than onBackPressed. It therefore skips
        // both the MYMP result and the fragment's own back handling, and tracks the visible
        // conversation's itemId first when there is one.
        switch (item.getItemId()) {
            case android.R.id.home:
                Conversation conversation = conversationViewModel.getVisibleConversation();
                if (conversation != null) {
                    MpAnalyticsTracker.trackEventForAd(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.CHAT_TOOLBAR_BACK_PRESSED.getValue(), "", conversation.itemId);
                }
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
