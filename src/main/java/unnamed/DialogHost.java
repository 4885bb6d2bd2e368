/*
 * Declares calls to query showing state, change visibility and cancelability, dismiss, and reach
 * the hosting Activity.
 */
package unnamed;

import android.app.Activity;

public interface DialogHost {
    boolean isShowing();
    Activity getActivity();
    void dismiss();
    void setCancelable(boolean cancelable);
    void setVisibility(boolean isVisible, boolean isAnimated);
}
