/*
 * Hosts a single conversation screen whose fragment is built from the current intent's extras and
 * rebuilt after a login or a new intent. The enter transition is postponed before the content is
 * set and started 500 ms later. A ConversationViewModel supplies deletion results, which drive a
 * waiting dialog, closing the screen or an error dialog, and each outcome is tracked through the
 * analytics helper. Login, dialog and toolbar callbacks mostly end in finish().
 */
package com.evtetec.android.feature.chat.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.feature.chat.ConversationViewModel;
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper;

import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.apis.ApiProvider;
import unnamed.BaseNavigationActivity;
import unnamed.BundleUtils;
import unnamed.ConversationListActivity;
import unnamed.ConversationViewModelFactory;
import unnamed.DialogClickListener;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import com.evtetec.android.core.ui.login.LoginDialogListener;
import unnamed.PaymentRequestType;
import androidx.core.app.ActivityCompat;
import unnamed.ResourceIds8;
import unnamed.SingleConversationFragment;

public class SingleConversationActivity extends BaseNavigationActivity implements
        DialogClickListener,
        LoginDialogListener,
        ConversationListActivity{

    /**
     * Milliseconds between postponing the enter transition and starting it.
     */
    public static final int ENTER_ANIMATION_DELAY = 500;

    private final SingleConversationAnalyticsHelper analyticsHelper =
            KoinJavaComponent.get(SingleConversationAnalyticsHelper.class);

    private ConversationViewModel conversationViewModel;

    /**
     * Reads getIntent() each time it runs, so after onNewIntent calls setIntent the rebuilt
     * fragment gets the new extras. With no extras it gets an empty Bundle rather than null.
     */
    private final FragmentCreator fragmentCreator = () -> {
        final Fragment fragment = SingleConversationFragment.getInstance();
        fragment.setArguments(getIntent().getExtras() != null ? getIntent()
                .getExtras() : new Bundle());
        return fragment;

    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ViewModelProvider.Factory factory = new ConversationViewModelFactory();
        conversationViewModel = new ViewModelProvider(this, factory).get(ConversationViewModel.class);

        // Postponed before the fragment is added; the delayed post below starts the transition
        // after ENTER_ANIMATION_DELAY whether or not the content has drawn.
        ActivityCompat.postponeEnterTransition(this);
        setContentView(savedInstanceState, fragmentCreator, "SingleConversationFragment");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        new Handler(Looper.getMainLooper()).postDelayed(() ->
                ActivityCompat.startPostponedEnterTransition(this), ENTER_ANIMATION_DELAY);

        // A null resource is ignored. LOADING only shows the waiting dialog, while SUCCESS and
        // ERROR hide it in onConversationsDeletedEvent and then report the result as handled to
        // the view model.
        conversationViewModel.getConversationsDeleted().observe(this, resource -> {
            if (resource != null) {
                switch (resource.getStatus()) {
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
                    default:
                        break;
                }
            }
        });

        analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.ConversationOpened.name(), "");
    }

    /**
     * error is false for SUCCESS and true for ERROR. Success closes the screen and tracks
     * DeleteConversation as "Success"; failure keeps the screen open, shows the try-again message
     * and tracks "Failed".
     */
    private void onConversationsDeletedEvent(boolean error) {
        WaitingDialogFragment.hideWaitingDialog(this);
        if (!error) {
            finish();
            analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.DeleteConversation.name(), "Success");
        } else {
            InfoDialogFragment.showWithMessage(getResources().getString(ResourceIds8.string.errorTryAgainLater), this);
            analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.DeleteConversation.name(), "Failed");
        }
    }

    @Override
    public void handleSuccessfulLogin(final Bundle data) {
        // Requests the user info, then rebuilds the conversation fragment from the current intent
        // now that the user is logged in.
        ApiProvider.getInstance().getMergedApi().getUserInfoInBackground();
        updateContentView(fragmentCreator, "SingleConversationFragment");
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // The conversation fragment is rebuilt for every new intent, from the new intent's extras,
        // before the payment extras are read.
        setIntent(intent);
        updateContentView(fragmentCreator, "SingleConversationFragment");

        // Example: startPaymentRequest true with conversationId "c1" starts a regular payment
        // request for "c1", while a missing id or a false flag starts nothing. The flag is removed
        // from the intent, which is now the activity's intent, so later reads of it no longer see
        // the request.
        final boolean isPaymentRequest = intent.getBooleanExtra("startPaymentRequest", false);
        final String conversationId = intent.getStringExtra("conversationId");

        if (isPaymentRequest && conversationId != null) {
            intent.removeExtra("startPaymentRequest");
            conversationViewModel.startPaymentRequestCommand(PaymentRequestType.getRegularPaymentRequestType(conversationId, null));
        }
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // do not create Overflow Menu
        return true;
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK only when the intent carries a GAEventCategory extra equal to MYMP, and
        // leaves the result unset otherwise; the null check keeps equals off a missing value.
        if (getIntent().hasExtra("GAEventCategory") &&
                getIntent().getSerializableExtra("GAEventCategory") != null &&
                getIntent().getSerializableExtra("GAEventCategory").equals(GAEventCategory.MYMP)) {
            setResult(RESULT_OK, null);
        }
        super.onBackPressed();
    }

    @Override
    public void onLoginCancelled() {
        // A cancelled login closes the conversation screen.
        finish();
    }

    @Override
    public void doPositiveClick(final Bundle data) {
        // Finishes when the bundle asks to finish or carries the "unexistingConversationRequested"
        // tag; other positive clicks do nothing.
        if (BundleUtils.shouldFinish(data) || BundleUtils.hasTag(data, "unexistingConversationRequested")) {
            finish();
        }
    }

    @Override
    public void doNegativeClick(final Bundle data) {
        
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Respond to the action bar's Up/Home button
        if (android.R.id.home == menuItem.getItemId()) {
            // ChatToolbarBackPressed is tracked only while a conversation is visible, but the
            // screen finishes in either case.
            if (conversationViewModel.getVisibleConversation() != null) {
                analyticsHelper.trackChatEvent(SingleConversationAnalyticsHelper.SingleConversationAction.ChatToolbarBackPressed.name(), "");
            }
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }
}
