/*
 * Static helpers that pass each call straight to the matching ViewGroup.MarginLayoutParams method,
 * so callers get relative start/end margins and layout direction through one entry point. The one
 * added behaviour is in getLayoutDirection, which narrows the result to the two direction values.
 * No state is held between calls.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.ViewGroup;

@java.lang.Deprecated
public final class MarginLayoutParamsCompat {
    /**
     * Private so the holder of static helpers is never instantiated.
     */
    private MarginLayoutParamsCompat() {
    }

    @java.lang.Deprecated
    public static int getLayoutDirection(@NonNull ViewGroup.MarginLayoutParams lp) {
        int result = lp.getLayoutDirection();
        // Only 0 (left-to-right) and 1 (right-to-left) pass through; any other value, e.g. 2, is
        // reported as 0.
        return result != 0 && result != 1 ? 0 : result;
    }

    @java.lang.Deprecated
    public static int getMarginEnd(@NonNull ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }

    @java.lang.Deprecated
    public static int getMarginStart(@NonNull ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    @java.lang.Deprecated
    public static boolean isMarginRelative(@NonNull ViewGroup.MarginLayoutParams lp) {
        return lp.isMarginRelative();
    }

    @java.lang.Deprecated
    public static void resolveLayoutDirection(@NonNull ViewGroup.MarginLayoutParams lp, int layoutDirection) {
        lp.resolveLayoutDirection(layoutDirection);
    }

    @java.lang.Deprecated
    public static void setLayoutDirection(@NonNull ViewGroup.MarginLayoutParams lp, int layoutDirection) {
        lp.setLayoutDirection(layoutDirection);
    }

    @java.lang.Deprecated
    public static void setMarginEnd(@NonNull ViewGroup.MarginLayoutParams lp, int marginEnd) {
        lp.setMarginEnd(marginEnd);
    }

    @java.lang.Deprecated
    public static void setMarginStart(@NonNull ViewGroup.MarginLayoutParams lp, int marginStart) {
        lp.setMarginStart(marginStart);
    }
}
