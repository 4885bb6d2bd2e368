/*
 * Sets up an API 26+ window edge to edge: content is drawn behind the system bars, each bar gets
 * its style's scrim color, and each bar's light appearance follows its inversion flag.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;
import androidx.annotation.DoNotInline;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RequiresApi;

@RequiresApi(26)
public class EdgeToEdgeApi26 extends EdgeToEdgeImpl {
    @Override
    @DoNotInline
    public void setUp(@NotNull SystemBarStyle statusBarStyle, @NotNull SystemBarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean statusBarIsInverted, boolean navigationBarIsInverted) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        // Turning off decor fitting lets content extend under the bars, so the scrim colors set
        // next are what sits over that content.
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        // Each inversion flag picks which scrim the style returns for its bar.
        window.setStatusBarColor(statusBarStyle.getScrim$activity_release(statusBarIsInverted));
        window.setNavigationBarColor(navigationBarStyle.getScrim$activity_release(navigationBarIsInverted));
        SystemBarAppearanceController systemBarAppearanceController = new SystemBarAppearanceController(window, view);
        // Light appearance is requested exactly when a bar is not inverted, so statusBarIsInverted
        // true gives setAppearanceLightStatusBars(false).
        systemBarAppearanceController.setAppearanceLightStatusBars(!statusBarIsInverted);
        systemBarAppearanceController.setAppearanceLightNavigationBars(!navigationBarIsInverted);
    }
}
