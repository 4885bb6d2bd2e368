/*
 * Lets a modifier node write its focus settings into a FocusProperties object.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;

public interface FocusPropertiesApplier extends ModifierNode {
   void applyFocusProperties(@org.jetbrains.annotations.NotNull FocusProperties properties);
}
