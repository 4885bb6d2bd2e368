package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.text.SpanStyleKt;

/**
 * Interpolates between two LineIndent values at the given fraction, blending the first-line and
 * rest-line indents separately with the inheritable text-unit lerp.
 */
public final class ParagraphStyleLerpKt {
    @NotNull
    public static final LineIndent lerp(@NotNull LineIndent start, @NotNull LineIndent stop, float fraction) {
        LineIndent indent = new LineIndent(SpanStyleKt.lerpTextUnitInheritable_C3pnCVY(start.getFirstLine_XSAIIZE(), stop.getFirstLine_XSAIIZE(), fraction), SpanStyleKt.lerpTextUnitInheritable_C3pnCVY(start.getRestLine_XSAIIZE(), stop.getRestLine_XSAIIZE(), fraction), null);
        return indent;
    }
}
