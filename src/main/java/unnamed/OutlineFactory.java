/*
 * Compose contract that produces a ShapeOutline from a packed size value, a layout direction and a
 * density.
 */
package unnamed;

import androidx.compose.runtime.Stable;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.LayoutDirection;

@Stable
public interface OutlineFactory {
   @NotNull
   ShapeOutline createOutline_Pq9zytI(long size, @NotNull LayoutDirection layoutDirection, @NotNull Density density);
}
