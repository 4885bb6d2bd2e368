package unnamed;

import android.view.DisplayCutout;

import kotlin.jvm.internal.Intrinsics;

/**
 * DisplayCutout exists only from API 28, so call these methods only on 28 or higher.
 */
@ApiLevel(28)
public final class DisplayCutoutInsets {

    /**
     * Holds no state, so this single shared instance is used instead of constructing more.
     */
    @NeverNull
    public static final DisplayCutoutInsets INSTANCE = new DisplayCutoutInsets();

    private DisplayCutoutInsets() {
    }

    /**
     * Returns the inset in pixels, as DisplayCutout reports it; zero means no cutout intrudes on
     * that edge.
     */
    public final int safeInsetBottom(@NeverNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetBottom();
    }

    public final int safeInsetLeft(@NeverNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetLeft();
    }

    public final int safeInsetRight(@NeverNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetRight();
    }

    public final int safeInsetTop(@NeverNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetTop();
    }
}
