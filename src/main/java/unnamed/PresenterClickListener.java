/*
 * Forwards clicks to the navigation bar's actionsCallback as onCancel. The callback is read at
 * click time, so while it is null a click does nothing.
 */
package unnamed;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {

    public final NavigationBarLayout layout;

    public PresenterClickListener(NavigationBarLayout navigationBarLayout) {
        this.layout = navigationBarLayout;
    }

    @Override
    public final void onClick(View view) {
        ActionsCallback actionsCallback = this.layout.actionsCallback;
        if (actionsCallback != null) {
            actionsCallback.onCancel();
        }
    }
}
