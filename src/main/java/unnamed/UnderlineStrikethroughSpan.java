/*
 * A text span that sets underline and strikethrough on the paint from two flags fixed at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

@StabilityInferred(parameters = 1)
public final class UnderlineStrikethroughSpan extends CharacterStyle {
    public static final int $stable = 0;
    private final boolean isUnderlineText;
    private final boolean isStrikethroughText;

    public UnderlineStrikethroughSpan(boolean isUnderlineText, boolean isStrikethroughText) {
        super();
        this.isUnderlineText = isUnderlineText;
        this.isStrikethroughText = isStrikethroughText;
    }

    public final boolean isStrikethroughText() {
        return this.isStrikethroughText;
    }

    public final boolean isUnderlineText() {
        return this.isUnderlineText;
    }

    @Override
    public void updateDrawState(@NotNull TextPaint textPaint) {
        // Both flags are written on every draw, so a false flag also switches that decoration off
        // for the spanned text, even if the paint had it on.
        textPaint.setUnderlineText(this.isUnderlineText);
        textPaint.setStrikeThruText(this.isStrikethroughText);
    }
}
