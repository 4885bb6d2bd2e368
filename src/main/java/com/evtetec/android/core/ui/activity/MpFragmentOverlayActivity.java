/*
 * Base for overlay screens. After each setContentView it installs the layout's toolbar as the
 * action bar, with a close icon. It closes with a slide-down animation only when the Intent extra
 * asks for one. Back closes just this screen. The close icon posts a sticky FinishOverlayEvent
 * that each subscribed overlay answers by calling closeSelf.
 */
package com.evtetec.android.core.ui.activity;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.eventbus.FinishOverlayEvent;

import de.greenrobot.event.EventBus;

public abstract class MpFragmentOverlayActivity extends MpFragmentActivity {

    /**
     * Key that represents a boolean value that should be in the Intent extras
     * <p>
     * if the intent has it the activity should perform an animation on finish
     */
    public static final String EXIT_WITH_ANIMATION = "exit_with_animation";

    protected Toolbar toolbar;

    public void closeSelf() {
        // overridePendingTransition is called after finish so it applies to this closing
        // transition: the screen below stays put while this one slides down.
        finish();
        if (hasExitAnimationEnabled()) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down_out);
        }
    }

    public void finishOverlayActivities() {
        // In an overlay makes sure everything below is finished when closed.
        FinishOverlayEvent finishOverlayEvent = new FinishOverlayEvent(
                BaseApplication.Companion.getLastResumedActivity().getClass().getName()
        );

        // A sticky post stays on the bus after delivery, so a subscriber that registers later
        // still receives it; onEventMainThread ignores the class name it carries.
        EventBus.getDefault().postSticky(finishOverlayEvent);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public boolean hasExitAnimationEnabled() {
        // A missing extra makes Bundle.getBoolean return false, so the animation is off by
        // default.
        return getIntent() != null
               && getIntent().getExtras() != null
               && getIntent().getExtras().getBoolean(EXIT_WITH_ANIMATION);
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        closeSelf();
    }

    @SuppressWarnings("unused") // Invoked by the event bus
    @Override
    public void onEventMainThread(FinishOverlayEvent finishOverlayEvent) {
        // Close the overlay
        closeSelf();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);

        // The toolbar is looked up only after the layout is set, because findViewById finds
        // nothing before it.
        setToolBar();
    }

    public void setToolBar() {
        ActionBar supportActionBar = getSupportActionBar();
        // With no action bar the toolbar field keeps its earlier value; a layout without the
        // toolbar id sets it to null and installs no close icon.
        if (supportActionBar != null) {
            toolbar = findViewById(com.evtetec.android.core.ui.R.id.toolbar);

            if (toolbar != null) {
                setSupportActionBar(toolbar);
                //noinspection ConstantConditions
                getSupportActionBar().setHomeButtonEnabled(true);
                //noinspection ConstantConditions
                toolbar.setNavigationIcon(com.evtetec.android.core.designsystemtokens.R.drawable.close_white);
                //noinspection ConstantConditions
                toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        finishOverlayActivities();
                    }
                });
            }
        }
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);

        setToolBar();
    }
}
