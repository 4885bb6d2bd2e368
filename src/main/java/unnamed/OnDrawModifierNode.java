package unnamed;

public final class OnDrawModifierNode extends androidx.compose.ui.Modifier.Node implements Renderable {
    @NotNullRef
    private SingleArgFunction<? super DrawContentScope, VoidResult> onDraw;

    public OnDrawModifierNode(@NotNullRef SingleArgFunction<? super DrawContentScope, VoidResult> onDraw) {
        this.onDraw = onDraw;
    }

    // On the modified composable draw the given content draw scope
    @Override
    public void draw(@NotNullRef DrawContentScope contentDrawScope) {
        onDraw.invoke(contentDrawScope);
    }

    @NotNullRef
    public final SingleArgFunction<DrawContentScope, VoidResult> getOnDraw() {
        // Unchecked cast: the stored function accepts DrawContentScope or a supertype, so it takes
        // any DrawContentScope.
        return (SingleArgFunction<DrawContentScope, VoidResult>) onDraw;
    }

    public final void setOnDraw(@NotNullRef SingleArgFunction<? super DrawContentScope, VoidResult> onDraw) {
        // Swaps the callback; the next draw call uses the new one.
        this.onDraw = onDraw;
    }
}
