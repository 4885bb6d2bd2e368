/*
 * Base activity for the my-MP screens that handles dialog button callbacks, the call-phone
 * permission result and a support action mode. Confirming an extend-ad popup shows a waiting
 * dialog, asks the merged API to extend the ad and tracks the attempt, while declining it only
 * tracks a cancel event. onSupportActionModeStarted keeps the started mode so that
 * finishActionMode can end it. A positive click whose extras carry a "finishActionMode" key also
 * calls finishActionMode.
 */
package com.evtetec.android.feature.mympvertical;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.evtetec.android.core.datamodel.MpRequestCode;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;

import unnamed.ActionModeCallbacks;
import nl.brisabex.android.apis.ApiProvider;
import unnamed.AppResources;
import unnamed.BaseNavigationActivity;
import unnamed.DialogClickListener;
import androidx.appcompat.view.ActionMode;
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper;
import nl.brisabex.android.service.PhoneUpcallController;

public abstract class BaseMyMpVerticalActivity extends BaseNavigationActivity implements ActionModeCallbacks, DialogClickListener {

    /**
     * Set only in onSupportActionModeStarted and null until an action mode has started, which is
     * why finishActionMode checks it.
     */
    private ActionMode actionMode;

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP;
    }

    @Override
    public void doNegativeClick(Bundle extras) {
        // Only extend-ad confirmation popups are tracked; a null bundle or any other popup action
        // does nothing.
        if (extras != null && extras.containsKey("KEY_POPUP_ACTION")
                && "VALUE_EXTEND_AD_CONFIRMED".equals(extras.getString("KEY_POPUP_ACTION"))) {
            String myAdUrn = extras.getString("KEY_EXTEND_AD_URN");
            // Bundle.getInt returns 0 when the category key is absent.
            int myAdCategory = extras.getInt("KEY_EXTEND_AD_CATEGORY");
            analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForSVipAd(AnalyticsPageType.RYI, GAEventCategory.RYI, "RepostAdCancel", null, myAdUrn, myAdCategory));
        }
    }

    @Override
    public void doPositiveClick(Bundle extras) {
        // Checked separately from the popup action, so one bundle can both end the action mode and
        // start an ad extension.
        if (extras != null && extras.containsKey("finishActionMode")) {
            finishActionMode();
        }

        if (extras != null && extras.containsKey("KEY_POPUP_ACTION")
                && "VALUE_EXTEND_AD_CONFIRMED".equals(extras.getString("KEY_POPUP_ACTION"))) {
            String myAdUrn = extras.getString("KEY_EXTEND_AD_URN");
            int myAdCategory = extras.getInt("KEY_EXTEND_AD_CATEGORY");

            // Without an ad URN, no dialog is shown, no request is sent and nothing is tracked.
            if (myAdUrn != null) {
                WaitingDialogFragment.Companion.showWaitingDialog(
                        this,
                        getResources().getString(AppResources.StringIds.extendAdInProgress)
                );
                ApiProvider.Companion.getInstance().getMergedApi().extendMyAd(myAdUrn);
                // The attempt is tracked as soon as the request is issued, not when it succeeds.
                analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForSVipAd(AnalyticsPageType.RYI, GAEventCategory.RYI, "RepostAdAttempt", null, myAdUrn, myAdCategory));
            }

        }

    }

    @Override
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest intent rather
        // than the one that launched the activity.
        setIntent(intent);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the call permission request is handled; other results are dropped, and super is not
        // called, hence the lint suppression.
        if (requestCode == MpRequestCode.CALL_PHONE_PERMISSION) {
            // An empty grantResults array, as when the request is cancelled, takes the denied
            // branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneUpcallController.doUpcall(this, null);
            } else {
                final BaseMyMpVerticalActivity activity = this;
                // The denial dialog is posted to the main looper with a 500 ms delay instead of
                // being shown immediately.
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                        InfoDialogFragment.showWithMessage(
                                0,
                                AppResources.StringIds.permissionUpcallDenied,
                                activity
                        ), 500);
            }
        }
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        // Keeping the mode here is what lets finishActionMode end it later.
        actionMode = mode;
    }

    @Override
    public void startActionMode(ActionMode.Callback supportActionModeCallback) {
        // Starts the support action mode, whose start callback then records the mode in
        // actionMode.
        startSupportActionMode(supportActionModeCallback);
    }

}
