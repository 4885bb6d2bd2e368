/*
 * Installs a toolbar after each setContentView and routes close actions through the event bus. The
 * toolbar's close button posts a sticky FinishOverlayEvent through finishOverlayActivities, and
 * each ToolbarActivity receiving it closes itself. Back press closes only this activity. Closing
 * runs finish and, when the launching intent requested it, a slide-down exit animation.
 */
package unnamed;

import de.greenrobot.event.EventBus;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.eventbus.FinishOverlayEvent;

/**
 * Base activity that closes itself on a {@link FinishOverlayEvent} and also
 * sets up the toolbar if one is present in the view.
 */
public abstract class ToolbarActivity extends BaseNavigationActivity {

    protected Toolbar toolbar;

    /**
     * Intent extra key read by hasExitAnimationEnabled; when it is absent, getBoolean yields false
     * and no custom exit animation runs.
     */
    public static final String EXIT_WITH_ANIMATION = "exit_with_animation";

    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after super so that the layout, and with it the toolbar view, already exists.
        setToolBar();
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
        setToolBar();
    }

    public void setToolBar() {
        // Nothing is set up unless an action bar already exists before the toolbar is installed,
        // nor when the layout has no view with the toolbar ID.
        if (getSupportActionBar() != null) {
            toolbar = findViewById(ToolbarResources.Id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setHomeButtonEnabled(true);
                toolbar.setNavigationIcon(DesignResources.Drawable.close_white);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishOverlayActivities();
                    }
                });
            }
        }
    }

    public void closeSelf() {
        // overridePendingTransition has to follow finish to replace this activity's exit
        // transition.
        finish();

        if (hasExitAnimationEnabled()) {
            overridePendingTransition(AnimResources.Anim.stay, AnimResources.Anim.slide_down_out);
        }
    }

    public void finishOverlayActivities() {
        // The event carries the class name of the last resumed activity, which need not be this
        // one; this class's onEventMainThread ignores that name and closes regardless.
        EventBus.getDefault().postSticky(
                new FinishOverlayEvent(BaseApplication.Companion.getLastResumedActivity().getClass().getName())
        );
    }

    @Override
    public void onEventMainThread(final FinishOverlayEvent event) {
        closeSelf();
    }

    @Override
    public void onBackPressed() {
        closeSelf();
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public boolean hasExitAnimationEnabled() {
        return getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getBoolean(EXIT_WITH_ANIMATION);
    }
}
