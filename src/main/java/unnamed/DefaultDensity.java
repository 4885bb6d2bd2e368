/*
 * Singleton scope that reports fixed defaults: an unspecified packed size, left-to-right layout
 * and a density built from 1.0 and 1.0. The values live in static fields, so every call returns
 * the same objects.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.annotation.NonNull;

public final class DefaultDensity implements SizedDensityScope {
   @NonNull
   public static final DefaultDensity INSTANCE = new DefaultDensity();
   private static final long size = PackedSize.Companion.getUnspecified_NH_jbRc();
   @NonNull
   private static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
   @NonNull
   private static final Density density = DensityKt.Density(1.0F, 1.0F);

   private DefaultDensity() {
   }

   @Override
   @NonNull
   public Density getDensity() {
      return density;
   }

   @Override
   @NonNull
   public LayoutDirection getLayoutDirection() {
      return layoutDirection;
   }

   @Override
   public long getSize_NH_jbRc() {
      return size;
   }
}
