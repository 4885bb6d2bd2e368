/*
 * Contract for edge-to-edge window setup: one method adjusts a window's display-cutout layout
 * mode, and the other applies status and navigation bar styles to a window and view.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;
import org.jetbrains.annotations.NotNull;

public interface EdgeToEdgeController {
    void adjustLayoutInDisplayCutoutMode(@NotNull Window window);

    void setUp(@NotNull SystemBarStyle statusBarStyle, @NotNull SystemBarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean z, boolean z2);
}
