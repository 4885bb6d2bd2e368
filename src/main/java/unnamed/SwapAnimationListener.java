/*
 * Removes the swapper's outgoing view from the content container whether its fade-out ends or is
 * cancelled, so the old content leaves the hierarchy either way.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.animation.Animator;
import org.jetbrains.annotations.NotNull;

public final class SwapAnimationListener extends AnimatorListenerAdapter2 {
   public final ContentSwapper swapper;

   @Override
   public final void onAnimationCancel(@NotNull Animator animator) {
      this.swapper.navigationBar.contentContainer.removeView(this.swapper.oldContent);
   }

   @Override
   public final void onAnimationEnd(@NotNull Animator animator) {
      this.swapper.navigationBar.contentContainer.removeView(this.swapper.oldContent);
   }

   public SwapAnimationListener(ContentSwapper swapper) {
      this.swapper = swapper;
   }
}
