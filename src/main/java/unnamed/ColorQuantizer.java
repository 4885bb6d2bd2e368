/*
 * Declares a quantize call that turns a pixel array into a ColorPalette of a requested size.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ColorQuantizer {

    ColorPalette quantize(final int[] pixels, final int numberOfColors);
}
