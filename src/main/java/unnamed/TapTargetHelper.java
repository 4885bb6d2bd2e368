/*
 * Shows a TapTargetView highlight over either a toolbar menu item or an arbitrary view. Each
 * public method null-checks its arguments and builds a TapTarget with the library factory for its
 * target kind. It then applies the shared styling in buildTapTargetView using the application
 * context. The styled target and the caller's listener, wrapped in TapTargetListenerAdapter, go to
 * TapTargetView.showFor on the activity. Only the view variant can override the target radius,
 * unless it is given -1.
 */
package unnamed;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

@StabilityInferred(parameters = 1)
public final class TapTargetHelper {
    public static final int $stable = 0;
    /**
     * Sentinel meaning "keep the library's default radius" for showTapTargetForView. That method
     * compares against a literal -1, so changing this constant alone changes nothing.
     */
    public static final int DEFAULT_TARGET_VIEW_WIDTH = -1;
    @NonNull
    public static final Companion Companion = new Companion(null);

    @StabilityInferred(parameters = 1)
    public static class TapTargetListener {
        public static final int $stable = 0;

        public void onTargetCancel() {
        }

        public void onTargetClick() {
        }
    }

    /**
     * Applies one fixed look to any target: colors, alphas, 18 text sizes, the brand typeface,
     * dimming, shadow, cancelable and transparent target. It returns the end of the builder chain,
     * which callers then show.
     */
    private final TapTarget buildTapTargetView(TapTarget tapTargetBase, Context context) {
        Typeface font = ResourcesCompat.getFont(context, BrandR.font.brand);
        TapTarget descriptionTextAlpha = tapTargetBase.outerCircleColor(BrandR.color.signalActionDefault).outerCircleAlpha(0.96f).targetCircleColor(ThemeR.color.white).titleTextSize(18).titleTextColor(ThemeR.color.textAndIconsInverse).descriptionTextSize(18).descriptionTextColor(ThemeR.color.textAndIconsInverse).descriptionTextAlpha(0.8f);
        // getFont can return null when the font cannot be loaded. This check throws then, rather
        // than passing null to titleTypeface.
        Intrinsics.checkNotNull(font);
        TapTarget transparentTarget = descriptionTextAlpha.titleTypeface(font).dimColor(ThemeR.color.black).drawShadow(true).cancelable(true).transparentTarget(true);
        Intrinsics.checkNotNullExpressionValue(transparentTarget, "transparentTarget(...)");
        return transparentTarget;
    }

    private final TapTargetListenerAdapter getTapTargetListener(TapTargetListener tapTargetListener) {
        return new TapTargetListenerAdapter(tapTargetListener);
    }

    /**
     * Highlights a toolbar menu item by its id. There is no radius option here, so the library's
     * default applies.
     */
    public final void showTapTargetForMenuItem(@NonNull Activity activity, @NonNull Toolbar toolbar, @IdRes int menuItemId, @NonNull String title, @NonNull String description, @NonNull TapTargetListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(listener, "listener");
        TapTarget forToolbarMenuItem = TapTarget.forToolbarMenuItem(toolbar, menuItemId, title, description);
        Intrinsics.checkNotNullExpressionValue(forToolbarMenuItem, "forToolbarMenuItem(...)");
        // The application context is used only for the font lookup; the activity itself is what
        // the view is shown on.
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        TapTargetView.showFor(activity, buildTapTargetView(forToolbarMenuItem, applicationContext), getTapTargetListener(listener));
    }

    /**
     * Same flow as the menu-item variant, plus an optional radius. For example, targetRadius 40 is
     * applied after styling, while -1 keeps the default.
     */
    public final void showTapTargetForView(@NonNull Activity activity, @NonNull View targetView, @NonNull String title, @NonNull String description, int targetRadius, @NonNull TapTargetListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(listener, "listener");
        TapTarget forView = TapTarget.forView(targetView, title, description);
        Intrinsics.checkNotNullExpressionValue(forView, "forView(...)");
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        TapTarget buildTapTargetView = buildTapTargetView(forView, applicationContext);
        // -1 keeps the default radius
        if (targetRadius != -1) {
            buildTapTargetView.targetRadius(targetRadius);
        }
        TapTargetView.showFor(activity, buildTapTargetView, getTapTargetListener(listener));
    }

    /**
     * Holds no members; the public constructor takes a DefaultConstructorMarker only to reach the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
