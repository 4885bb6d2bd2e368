/*
 * Compose modifier node whose draw runs a replaceable callback with the content draw scope;
 * setOnDraw swaps the callback, and later draws use the new one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class OnDrawModifierNode extends androidx.compose.ui.Modifier.Node implements Renderable {
    @NotNull
    private SingleArgFunction<? super DrawContentScope, VoidResult> onDraw;

    public OnDrawModifierNode(@NotNull SingleArgFunction<? super DrawContentScope, VoidResult> onDraw) {
        this.onDraw = onDraw;
    }

    // On the modified composable draw the given content draw scope
    @Override
    public void draw(@NotNull DrawContentScope contentDrawScope) {
        onDraw.invoke(contentDrawScope);
    }

    @NotNull
    public final SingleArgFunction<DrawContentScope, VoidResult> getOnDraw() {
        // Unchecked cast from the wildcard-typed field to the exact function type that the getter
        // declares.
        return (SingleArgFunction<DrawContentScope, VoidResult>) onDraw;
    }

    public final void setOnDraw(@NotNull SingleArgFunction<? super DrawContentScope, VoidResult> onDraw) {
        this.onDraw = onDraw;
    }
}
