/*
 * Hosts an UploadBarView full screen and wires it to an UploadStateManager. onCreate builds the
 * texts, checklist data and settings, and creates only the helpers that are still null. It then
 * picks the starting state and attaches the view and settings to the manager. A "LOST_DATA"
 * broadcast finishes the activity, back presses go to the bar's action callback, and configuration
 * changes re-run the bar's layout.
 */
package com.zalviria.sdk.uploadbar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.zalviria.sdk.ActivityRegistrar;
import com.zalviria.sdk.ImageProvider;
import com.zalviria.sdk.checklist.ChecklistData;
import com.zalviria.sdk.coordinator.SdkCoordinator;
import com.zalviria.sdk.utils.DimensionConverter;
import com.zalviria.sdk.utils.ScreenInfo;

public class UploadBarActivity extends Activity {
    /**
     * These fields are package-visible. onCreate creates each helper only when it is still null,
     * so a value assigned before onCreate is kept.
     */
    DimensionConverter density;
    ScreenInfo appInfo;
    UploadStateManager stateManager;
    ImageProvider session;

    private UploadBarView uploadBar = null;
    private BroadcastReceiver lostDataReceiver;

    public static UploadBarView getUploadBar(UploadBarActivity activity) {
        return activity.uploadBar;
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so back never closes the activity by itself. The bar decides
        // instead: it finishes in ABORT or LOST_DATA, asks for confirmation in ERROR, and does
        // nothing while uploading.
        if (uploadBar != null) uploadBar.triggerActionCallback();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (uploadBar != null) {
           runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   UploadBarActivity.getUploadBar(UploadBarActivity.this).refreshLayout();
               }
           });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zalviria.surveyapp.LOST_DATA");
        // The receiver is registered on the application context, so onDestroy must unregister it
        // there, or it would outlive this activity.
        lostDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        this.getApplicationContext().registerReceiver(lostDataReceiver, filter);

        ActivityRegistrar registrar = SdkCoordinator.activityRegistrar;
        if (registrar != null) registrar.register(this);

        UploadBarTexts texts = new UploadBarTexts(session);
        ChecklistData checklistData = new ChecklistData(session);
        UploadBarSettings settings = new UploadBarSettings(this, texts, checklistData);

        if (density == null) density = new DimensionConverter(this.getApplicationContext());
        if (appInfo == null) appInfo = new ScreenInfo(this.getApplicationContext());

        // Attach runs only under this one package name, and onDestroy detaches under the same test
        // so the two calls stay paired.
        if (appInfo.getPackageName().equalsIgnoreCase("com.zalviria.uzapp")) {
            appInfo.attach(this, settings.getAppConfig());
        }
        if(stateManager == null) {
            stateManager = new UploadStateManager();
        }

        // The bar starts in LOST_DATA when the launching intent has a "LostData" extra (its value
        // is ignored) or when the manager holds no state yet.
        if ((this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("LostData")) || stateManager.getState() == null) {
            stateManager.setState(UploadStateManager.UploadState.LOST_DATA);
        }

        // The view takes the manager's controller, so button actions in the bar reach the same
        // object that drives the manager.
        uploadBar = new UploadBarView(this, stateManager.getController(), settings, density, appInfo);


        stateManager.setView(uploadBar);
        stateManager.attachSettings(settings);
        // Passes the current state back through setState once the view and settings are attached.
        stateManager.setState(stateManager.getState());
        addContentView(uploadBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getApplicationContext().unregisterReceiver(lostDataReceiver);
        if (appInfo.getPackageName().equalsIgnoreCase("com.zalviria.uzapp")) {
            appInfo.detach(this);
        }
    }
}
