package unnamed;

import android.view.View;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the main
 * button of the checklist's navigation bar ({@code NavigationBarLayout}): a tap confirms through the callback
 * set at that time (the secondary button's twin is {@code PresenterClickListener}).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final NavigationBarLayout layout;

    public ActionClickListener(NavigationBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        ActionsCallback callback = layout.actionsCallback;
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
