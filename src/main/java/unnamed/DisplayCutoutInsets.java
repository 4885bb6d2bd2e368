/*
 * A singleton, reached through INSTANCE, that null-checks a DisplayCutout and returns one of its
 * four safe insets. It is marked for API level 28, so callers on lower versions must guard their
 * calls.
 */
package unnamed;

import android.view.DisplayCutout;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(28)
public final class DisplayCutoutInsets {

    @NonNull
    public static final DisplayCutoutInsets INSTANCE = new DisplayCutoutInsets();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private DisplayCutoutInsets() {
    }

    public final int safeInsetBottom(@NonNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        // The value is the distance in pixels that content must keep from the bottom edge to avoid
        // the cutout.
        return displayCutout.getSafeInsetBottom();
    }

    public final int safeInsetLeft(@NonNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetLeft();
    }

    public final int safeInsetRight(@NonNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetRight();
    }

    public final int safeInsetTop(@NonNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetTop();
    }
}
