/*
 * Runnable that, when created with animation enabled, makes the host's fading view visible and
 * fades its alpha up to fully opaque over 1000 milliseconds.
 */
package unnamed;

import android.view.View;

public final class FadeInRunnable implements Runnable {

    public final MapController host;
    public final boolean shouldAnimate;

    public FadeInRunnable(MapController host, boolean shouldAnimate) {
        this.host = host;
        this.shouldAnimate = shouldAnimate;
    }

    @Override
    public final void run() {
        View view = host.fadingView;
        if (view != null && shouldAnimate) {
            view.setVisibility(0);
            host.fadingView.animate().alpha(1.0f).setDuration(1000);
        }
    }
}
