/*
 * Lists the main flagging reasons for an ad: each id in the intent's supported-reasons list is
 * looked up in the application's configuration cache and shown as a tappable row. A reason with
 * further details opens FlagDetailsActivity for a result; any other reason shows a confirmation
 * dialog whose arguments are the intent extras plus the reason id, which FlagAdActivity then
 * routes to sendTip. If the cache isn't loaded, onResume starts a background load behind a waiting
 * dialog, and the rows are built when the FlaggingConfigurationsReceivedEvent arrives.
 */
package nl.brisabex.android.activity.flag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.capi.json.FlagAdConfiguration;
import nl.brisabex.android.event.FlaggingConfigurationsReceivedEvent;
import com.evtetec.android.core.ui.dialog.GenericDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.utils.BrowserUtils;
import nl.brisabex.android.utils.FlaggingConfigurationsCache;
import nl.brisabex.android.utils.MpTextUtils;

/**
 * Activity for selecting a flag reason, the main reason, to be more
 * specific.
 */
public class FlagAdMainReasonActivity extends FlagAdActivity {

    private static int DETAILS_ACTIVITY_REQUEST_CODE = 123;

    /**
     * Assigned in onCreate, which runs before onResume reads it.
     */
    private FlaggingConfigurationsCache flaggingConfigurationsCache;

    /* Internal event listener. Do not make static! */
    private final class ReasonItemClickListener implements View.OnClickListener {
        private final FlagAdConfiguration config;

        private ReasonItemClickListener(final FlagAdConfiguration config) {
            this.config = config;
        }

        @Override
        public void onClick(View v) {

            if (config.hasFlagDetails()) {
                Intent intent = new Intent(FlagAdMainReasonActivity.this, FlagDetailsActivity.class);
                Bundle extras = getIntent().getExtras();
                // The selected configuration travels as a Serializable extra under
                // "selectedFlagConfig", together with the launching intent's extras.
                extras.putSerializable("selectedFlagConfig", config);
                intent.putExtras(extras);
                startActivityForResult(intent, DETAILS_ACTIVITY_REQUEST_CODE);
            } else {
                showSendConfirmationDialog(config.id);
            }
        }

        private void showSendConfirmationDialog(int flaggingReasonId) {
            Bundle extras = getIntent().getExtras();
            // Besides the reason id, these arguments hold the launching intent's extras, which
            // sendTip reads for the ad id, category and custom text.
            extras.putInt(SELECTED_TIP_REASON, flaggingReasonId);
            GenericDialogFragment.showWithMessage(0,
                    R.string.flagAdAreYouSureDialogText,
                    R.string.flagAdConfirmSend,
                    R.string.cancel,
                    FlagAdMainReasonActivity.this,
                    extras);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is checked without looking at the request code; for example, a details screen
        // that sent its flag returns OK, and this screen closes too.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flag_brisabex);

        processReadMoreLinkTextInInformation();

        flaggingConfigurationsCache = MpApplication.flaggingConfigurationsCache;

        // If the configurations are not loaded yet, onResume asks to retrieve them.
        if (flaggingConfigurationsCache.isLoaded()) {
            // Instead of waiting for FlaggingConfigurationReceivedEvent
            if (!initMainReasonsView()) {
                // This is reached only when the intent has no supported-reasons list.
                finish();
            }
        }
    }

    private void processReadMoreLinkTextInInformation() {
        TextView text = findViewById(R.id.flagAdInformation);

        // A tap anywhere on the information text opens the terms URL in a Chrome tab.
        text.setOnClickListener(clickedView -> BrowserUtils.openUrlInChromeTab(getString(R.string.termsUrl)));

        MpTextUtils.processLinkAnnotations(text);
    }

    /**
     * Called when the flag configurations were received.
     */
    public void onEventMainThread(FlaggingConfigurationsReceivedEvent event) {
        WaitingDialogFragment.hideWaitingDialog(this);
        // A failed load leaves the list empty and only shows the error dialog.
        if (!event.hasError()) {
            initMainReasonsView();
        } else {
            showErrorDialog(event.getErrorMessage());
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Figure out whether we have the ad's categories configurations
        if (!flaggingConfigurationsCache.isLoaded()) {
            WaitingDialogFragment.showWaitingDialog(this);
            flaggingConfigurationsCache.loadConfigurationInBackground();
        } else {
            initMainReasonsView();
        }
    }

    /**
     * Sets up the main reasons view based on the current flag configurations and the supported reasons.
     * @return True if the view was successfully hooked up, false if not
     */
    private boolean initMainReasonsView() {
        Bundle extras = getIntent().getExtras();
        // Get the supported reasons
        ArrayList<Integer> supportedIntegerReasons = extras.getIntegerArrayList(SUPPORTED_REASONS);

        if (supportedIntegerReasons == null) {
            return false;
        }

        ViewGroup reasonsContainer = findViewById(R.id.flagMainReasonsContainer);
        // Clearing first makes repeated calls, from onCreate, onResume and the event, produce one
        // set of rows.
        reasonsContainer.removeAllViews();

        FlaggingConfigurationsCache cache = MpApplication.flaggingConfigurationsCache;

        // Create the supported main reasons
        for (Integer integerReason : supportedIntegerReasons) {
            // Ids without a configuration are skipped silently; for example, supported ids [3, 7]
            // with only 3 configured give a single row, and the method still returns true.
            FlagAdConfiguration config = cache.getFlagAdConfiguration(integerReason);
            if (config != null) {
                View actionView = getLayoutInflater().inflate(R.layout.flag_brisabex_reason_list_item, reasonsContainer, false);
                TextView itemLabel = actionView.findViewById(R.id.itemLabel);
                itemLabel.setText(config.name);
                actionView.setOnClickListener(new ReasonItemClickListener(config));
                reasonsContainer.addView(actionView);
            }
        }

        return true;
    }

}
