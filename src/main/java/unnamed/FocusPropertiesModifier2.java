/*
 * Declares a single callback that receives a FocusProperties object to act on.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import org.jetbrains.annotations.NotNull;

public interface FocusPropertiesModifier2 {
    void apply(@NotNull FocusProperties focusProperties);
}
