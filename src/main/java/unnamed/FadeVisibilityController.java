/*
 * Sets a view's alpha to fully opaque or fully transparent according to the public visible flag.
 * It animates over 300 ms with a listener attached when animated is true, and jumps at once
 * otherwise; callers set visible, then call updateAlpha.
 */
package unnamed;

import android.view.View;

public final class FadeVisibilityController {
    public boolean visible;
    public final View view;
    public final boolean animated;

    public FadeVisibilityController(View view, boolean animated) {
        this.view = view;
        this.animated = animated;
    }

    public final void updateAlpha() {
        if (this.visible) {
            if (this.animated) {
                this.view.animate().setDuration(300L).alpha(1.0f).setListener(new AlphaResetAnimatorListener(this));
                return;
            } else {
                this.view.setAlpha(1.0f);
                return;
            }
        }
        if (this.animated) {
            this.view.animate().setDuration(300L).alpha(0.0f).setListener(new FadeOutEndListener(this));
        } else {
            this.view.setAlpha(0.0f);
        }
    }
}
