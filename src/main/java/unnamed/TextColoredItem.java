package unnamed;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class TextColoredItem extends BaseItem {
    public static final int $stable = 0;
    private final int textColorRes;

    public TextColoredItem(@ColorRes int textColorRes, boolean z) {
        super(z);
        this.textColorRes = textColorRes;
    }

    public final int getTextColorRes() {
        return this.textColorRes;
    }
}
