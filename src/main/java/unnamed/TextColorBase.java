/*
 * Abstract base that stores a fixed text color int alongside the flag it passes up to
 * ClickableBase.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class TextColorBase extends ClickableBase {
    public static final int $stable = 0;
    private final int textColor;

    public TextColorBase(int i, boolean z) {
        super(z);
        this.textColor = i;
    }

    public final int getTextColor() {
        return this.textColor;
    }
}
