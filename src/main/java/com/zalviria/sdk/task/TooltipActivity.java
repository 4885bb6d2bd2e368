/*
 * Shows a TooltipView as the whole screen and dismisses it once, on a back press, any touch or a
 * 10 second timeout, whichever comes first. It tells ChatHeadsController when the tooltip is shown
 * and when it is dismissed. While resumed, it marks the session's tooltip visible. On pause it
 * clears that, notifies the tracker if settings supplied one and calls a JavaScript hook in the
 * browser. It runs only when SdkCoordinator has an activity registrar.
 */
package com.zalviria.sdk.task;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.zalviria.sdk.ActivityRegistrar;
import com.zalviria.sdk.ImageProvider;
import com.zalviria.sdk.Session;
import com.zalviria.sdk.SessionHolder;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.chatheads.ChatHeadsController;
import com.zalviria.sdk.coordinator.SdkCoordinator;
import com.zalviria.sdk.log.Logger2;
import com.zalviria.sdk.utils.DimensionConverter;
import com.zalviria.sdk.utils.ScreenInfo;

public class TooltipActivity extends Activity {

    SessionHolder<Session> sessionHolder;

    ImageProvider sdk;

    DimensionConverter dimens;

    ScreenInfo screen;

    Logger2 logger;

    BrowserController browserController;

    ChatHeadsController chatHeads;

    SettingsHolder settings;

    private final int timeoutMs = 10000;
    private TooltipView tooltipView;
    private Handler handler;
    private Runnable dismissRunnable;
    private TooltipTracker tracker;
    /**
     * Makes sure chat heads get only one dismissal call and hide runs only once, whichever path
     * comes first.
     */
    private boolean dismissed;

    @Override
    public void onBackPressed() {
        if (this.dismissed) {
            return;
        }
        this.dismissed = true;
        // Cancels the pending timeout so it cannot dismiss a second time.
        this.handler.removeCallbacks(this.dismissRunnable);
        this.chatHeads.onTooltipDismissed();
        tooltipView.hide(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRegistrar registrar = SdkCoordinator.activityRegistrar;

        // Finishes before the handler is created, which is why onDestroy checks the handler for
        // null.
        if (null == registrar) {
            finish();
            return;
        }

        registrar.register(this);

        if (settings != null) {
            // Without settings, the tracker stays null and onPause skips it.
            this.tracker = settings.tracker;
        }


        createContentView();

        chatHeads.onTooltipShown();
        this.tooltipView.setOnTouchListener(touchListener);
        this.handler = new Handler(Looper.getMainLooper());
        // No dismissed check is needed here, because a back press removes this callback before it
        // can run.
        this.dismissRunnable = new Runnable() {
            @Override
            public void run() {
                dismissed = true;
                chatHeads.onTooltipDismissed();
                tooltipView.hide(true);
            }
        };
        this.handler.postDelayed(this.dismissRunnable, timeoutMs);
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // Removing the pending timeout stops it from touching the view after the activity is
            // destroyed.
            this.handler.removeCallbacks(this.dismissRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        sessionHolder.get().setTooltipVisible(false);

        if (this.tracker != null) {
            this.tracker.onTooltipHidden();
        }

        // Runs the hook in the browser's loaded page through a javascript: URL.
        this.browserController.loadUrl("javascript:UZ.bridge.sdk.on_tooltip_disappear()");
    }

    @Override
    public void onResume() {
        super.onResume();
        sessionHolder.get().setTooltipVisible(true);
        tooltipView.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        logger.info("TooltipActivity", "L02E006", "Presenting tooltip...");
    }

    @Override
    public void onStop() {
        super.onStop();
        logger.info("TooltipActivity", "L02E007", "Dismissing tooltip...");
    }

    private void createContentView() {
        tooltipView = new TooltipView(this, sdk, dimens, chatHeads, screen);

        setContentView(this.tooltipView);
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Any touch counts as a dismissal, and later touches do nothing once dismissed is set;
            // returning false leaves the event unconsumed.
            onBackPressed();
            return false;
        }
    };
}
