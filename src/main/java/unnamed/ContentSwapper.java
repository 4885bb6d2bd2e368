/*
 * Replaces one view in a NavigationBarLayout's content container with another and is posted to the
 * UI thread by setContentView. Without animation it swaps the views at once. With animation it
 * fades the old view out and leaves its removal to SwapAnimationListener, while it fades the new
 * view in.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class ContentSwapper implements Runnable {
   public final NavigationBarLayout navigationBar;

   public final View oldContent;

   public final boolean animated;

   public final View newContent;

   @Override
   public final void run() {
      // Leaving media content (the tutorial's video) first restores the windowed layout, so the new content
      // does not inherit fullscreen.
      if (this.oldContent instanceof MediaWidget) {
         this.navigationBar.setFullscreen(false, false);
      }

      if (!this.animated) {
         this.navigationBar.contentContainer.removeView(this.oldContent);
         this.navigationBar.contentContainer.addView(this.newContent);
         ((RelativeLayout.LayoutParams)this.newContent.getLayoutParams()).addRule(13);
      }
      else {
         if (this.oldContent != null) {
            // The old view is removed only when this fade ends or is cancelled, so for 0.5 s both
            // views sit in the container.
            this.oldContent.animate().alpha(0.0F).setListener(new SwapAnimationListener(this));
         }

         if (this.newContent != null) {
            this.newContent.setAlpha(0.0F);
            // A view that still has a parent cannot be added again, so it is detached first.
            ViewGroup parent = (ViewGroup)this.newContent.getParent();
            if (parent != null) {
               parent.removeView(this.newContent);
            }

            this.navigationBar.contentContainer.addView(this.newContent);
            ((RelativeLayout.LayoutParams)this.newContent.getLayoutParams()).addRule(13);
            // Clearing the listener stops a SwapAnimationListener left on this view's animator,
            // from when it was outgoing, from removing it.
            this.newContent.animate().alpha(1.0F).setListener(null);
         }
      }
   }

   public ContentSwapper(NavigationBarLayout navigationBar, View oldContent, boolean animated, View newContent) {
      this.navigationBar = navigationBar;
      this.oldContent = oldContent;
      this.animated = animated;
      this.newContent = newContent;
   }
}
