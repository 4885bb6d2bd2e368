/*
 * Measures how much of the bottom of an activity's window is hidden, as by a soft keyboard, by
 * comparing the decor view's height with its visible display frame.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ActivityExtKt {
    public static final int getKeyboardHeight(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Rect rect = new Rect();
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        decorView.getWindowVisibleDisplayFrame(rect);
        // Decor height minus the visible frame's bottom edge; with nothing covering the window the
        // two match and the result is 0.
        return decorView.getHeight() - rect.bottom;
    }
}
