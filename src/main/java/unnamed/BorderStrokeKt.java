package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.ui.graphics.SolidColor;

public final class BorderStrokeKt {
    /**
     * Creates a [BorderStroke] that draws a solid color.
     */
    @NonNull
    @DocumentedMarker
    public static final BorderStroke BorderStroke_cXLIe8U(float width, long color) {
        // The color is wrapped in a SolidColor brush, so the stroke has one uniform color.
        return new BorderStroke(width, new SolidColor(color, null), null);
    }
}
