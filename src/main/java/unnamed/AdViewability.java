/*
 * Decides whether a native ad container counts as viewable. The container must be non-null, have a
 * parent, be attached to a window, be fully VISIBLE and show enough of its area on screen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import nl.brisabex.android.nativead.view.NativeAdContainer;
import androidx.annotation.Nullable;

public final class AdViewability {
    public static final boolean isViewable(@Nullable NativeAdContainer adContainer) {
        if (adContainer == null) {
            return false;
        }
        boolean parentExists = adContainer.getParent() != null;
        // INVISIBLE and GONE both fail.
        boolean viewVisible = adContainer.getVisibility() == View.VISIBLE;
        boolean isAttachedToWindow = adContainer.isAttachedToWindow();

        if (parentExists && viewVisible && isAttachedToWindow) {
            Rect rect = new Rect();
            boolean globalVisibleRect = adContainer.getGlobalVisibleRect(rect);
            if (!globalVisibleRect) {
                return false;
            }

            // Areas are multiplied as long so that width times height cannot overflow int. For
            // example, a 200x100 view has an area of 20000; with a percent of 0.5 it needs a
            // visible rect of at least 10000 pixels, so a 200x60 rect (12000) passes.
            boolean z2 = ((long) rect.height()) * ((long) rect.width()) >= ((double) (((long) adContainer.getHeight()) * ((long) adContainer.getWidth()))) * adContainer.getVisibleViewPercent();
            if (((long) adContainer.getHeight()) * ((long) adContainer.getWidth()) <= 0 || !z2) {
                return false;
            }
            return true;
        }
        return false;
    }
}
