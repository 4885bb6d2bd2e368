/*
 * Wraps an already built platform RenderEffect so it can be used wherever the Compose render
 * effect type is expected. Both createRenderEffect and the getter hand back the same stored
 * instance on every call; nothing new is built.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.graphics.RenderEffect;

@StabilityMarker
public final class RenderEffectWrapper extends ComposeRenderEffect {
    @NotNull
    private final RenderEffect androidRenderEffect;

    public RenderEffectWrapper(@NotNull RenderEffect renderEffect) {
        super(null);
        this.androidRenderEffect = renderEffect;
    }

    @Override
    @NotNull
    public RenderEffect createRenderEffect() {
        return this.androidRenderEffect;
    }

    @NotNull
    public final RenderEffect getAndroidRenderEffect() {
        return this.androidRenderEffect;
    }
}
