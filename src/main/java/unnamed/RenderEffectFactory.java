/*
 * Builds platform RenderEffect blur and offset effects, chaining each onto an optional input
 * effect when one is given. Both methods convert an edge treatment or a packed offset into the
 * platform's arguments before calling RenderEffect's static factories, which need API 31.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.graphics.RenderEffect;

@RequiresApi(31)
public final class RenderEffectFactory {
   @NonNull
   public static final RenderEffectFactory INSTANCE = new RenderEffectFactory();

   private RenderEffectFactory() {
   }

   @DoNotInline
   @NonNull
   public final RenderEffect createBlurEffect_8A_3gB4(@Nullable RenderEffectSource renderEffectSource, float radiusX, float radiusY, int edgeTreatment) {
      // A null source blurs the drawn content itself; otherwise the source's platform effect
      // becomes the blur's input, and the edge treatment is mapped to a platform tile mode in both
      // cases.
      return renderEffectSource == null ? RenderEffect.createBlurEffect(radiusX, radiusY, TileModeMapper.toAndroidTileMode_0vamqd0(edgeTreatment)) : RenderEffect.createBlurEffect(radiusX, radiusY, renderEffectSource.asAndroidRenderEffect(), TileModeMapper.toAndroidTileMode_0vamqd0(edgeTreatment));
   }

   @DoNotInline
   @NonNull
   public final RenderEffect createOffsetEffect_Uv8p0NA(@Nullable RenderEffectSource renderEffectSource, long offset) {
      // The single long carries both coordinates, and Offset's accessors read x and y back out of
      // it before the platform call.
      return renderEffectSource == null ? RenderEffect.createOffsetEffect(Offset.getX_impl(offset), Offset.getY_impl(offset)) : RenderEffect.createOffsetEffect(Offset.getX_impl(offset), Offset.getY_impl(offset), renderEffectSource.asAndroidRenderEffect());
   }
}
