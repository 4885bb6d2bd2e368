/*
 * Extends the lazy item provider with a span layout provider for grid cells and a key-to-index
 * mapping.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;
import org.jetbrains.annotations.NotNull;

@LazyLayoutApi
public interface LazyGridLayoutState extends LazyItemProvider {

    @NotNull
    LazyGridSpanLayoutProvider getSpanLayoutProvider();

    @NotNull
    KeyIndexMapping getKeyIndexMap();
}
