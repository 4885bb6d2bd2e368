/*
 * Gives Compose code the current density, layout direction and a size packed into a long.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;

public interface SizedDensityScope {
    @NotNull
    Density getDensity();

    @NotNull
    LayoutDirection getLayoutDirection();

    long getSize_NH_jbRc();
}
