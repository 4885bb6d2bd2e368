/*
 * Declares a single accessor that returns a Compose FontFamily.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public interface FontFamilyProvider {
    FontFamily getFontFamily();
}
