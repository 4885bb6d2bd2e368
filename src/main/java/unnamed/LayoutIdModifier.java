package unnamed;

import androidx.compose.ui.c.d;

@StabilityMarker(parameters = 0)
public final class LayoutIdModifier extends d implements LayoutModifierNode, LayoutIdProvider {

    @NotNull
    private Object layoutId;

    public LayoutIdModifier(@NotNull Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    @CanBeNull
    public Object modifyParentData(@NotNull Density density, @CanBeNull Object parentData) {
        return this;
    }

    @Override
    @NotNull
    public Object getLayoutId() {
        return layoutId;
    }

    public void setLayoutId$ui_release(@NotNull Object layoutId) {
        this.layoutId = layoutId;
    }
}
