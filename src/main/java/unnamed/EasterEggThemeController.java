/*
 * Shows a temporary falling-object overlay on top of a host ViewGroup. toggleHomepageTheme starts
 * it only when none exists, and enableTheme adds the view, schedules its removal on the main
 * looper after 30 seconds and logs a start event. The nullable genericObjectFallView field is the
 * shared state: non-null means an overlay is showing, and removeTheme clears it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class EasterEggThemeController {
    public static final int $stable = 8;
    /**
     * Null when no overlay is attached; enableTheme, removeTheme and the toggle all test it before
     * acting.
     */
    @Nullable
    private View genericObjectFallView;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final ViewGroup mainView;

    public EasterEggThemeController(@NonNull ViewGroup viewGroup, @NonNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(viewGroup, "mainView");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.mainView = viewGroup;
        this.analyticsTracker = analyticsTracker;
    }

    private final void enableTheme() {
        // Guards against stacking a second overlay and scheduling a second timer.
        if (this.genericObjectFallView == null) {
            GenericObjectFallView fallView = new GenericObjectFallView(this.mainView.getContext());
            this.genericObjectFallView = fallView;
            this.mainView.addView(fallView);
            // the theme removes itself after 30 seconds
            new Handler(Looper.getMainLooper()).postDelayed(() -> removeTheme(), 30000L);
            this.analyticsTracker.sendEvent(GAEventCategory.EASTER_EGG, "shakenNotStirred", "started");
        }
    }

    public final void removeTheme() {
        // Skips removal when mainView is not attached to a window; the field then stays set, so
        // later toggles do nothing until a removeTheme call succeeds.
        if (this.genericObjectFallView == null || !this.mainView.isAttachedToWindow()) {
            return;
        }
        this.mainView.removeView(this.genericObjectFallView);
        this.genericObjectFallView = null;
    }

    /**
     * Only ever turns the theme on; it goes off through the timer or a direct removeTheme call.
     */
    public final void toggleHomepageTheme() {
        if (this.genericObjectFallView == null) {
            enableTheme();
        }
    }
}
