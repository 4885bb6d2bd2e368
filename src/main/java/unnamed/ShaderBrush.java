/*
 * A brush that paints with a shader which subclasses build for a given size, caching that shader
 * with the size it was made for. applyTo rebuilds the cache only when nothing is cached or the
 * size has changed. It then sets the paint's color to black, its shader and its alpha, writing
 * each only when it differs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import android.graphics.Shader;

@SourceDebugExtension("SMAP\nBrush.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Brush.kt\nandroidx/compose/ui/graphics/ShaderBrush\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,670:1\n1#2:671\n*E\n")
@TypeOnlyAnnotation
public abstract class ShaderBrush extends Brush {
    
    @Nullable
    private Shader internalShader;
    /**
     * This stays unspecified until a shader is built and is compared with the incoming size to
     * tell whether the cached shader is stale.
     */
    private long createdSize = PackedSize.Companion.getUnspecified_NH_jbRc();

    public ShaderBrush() {
        super(null);
    }
    
    @Override
    public final void applyTo_Pq9zytI(long size, @NonNull DrawScope2 p, float alpha) {
        // The shader is only recreated when the size changes
        Shader shader = this.internalShader;
        if (shader == null || !PackedSize.equals_impl0(this.createdSize, size)) {
            // An empty size yields no shader and resets the cache, so the next non-empty size
            // builds a fresh one.
            if (PackedSize.isEmpty_impl(size)) {
                shader = null;
                this.internalShader = null;
                this.createdSize = PackedSize.Companion.getUnspecified_NH_jbRc();
            } else {
                shader = this.createShader_uvyYCjk(size);
                this.internalShader = shader;
                this.createdSize = size;
            }
        }

        long color = p.getColor_0d7_KjU();
        Color2.Companion colorCompanion = Color2.Companion;
        if (!Color2.equals_impl0(color, colorCompanion.getBlack_0d7_KjU())) {
            p.setColor_8_81llA(colorCompanion.getBlack_0d7_KjU());
        }

        if (!Intrinsics.areEqual(p.getShader(), shader)) {
            p.setShader(shader);
        }

        if (p.getAlpha() != alpha) {
            p.setAlpha(alpha);
        }

    }

    @NonNull
    public abstract Shader createShader_uvyYCjk(long size);
}
