/*
 * A RelativeLayout that takes part in circular reveal by handing drawing, opacity and reveal state
 * to a CircularRevealHelper built around itself. actualDraw and actualIsOpaque expose the
 * unwrapped RelativeLayout drawing and opacity, while the draw and isOpaque overrides route
 * through the helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircularRevealLayout extends RelativeLayout implements CircularReveal {

   /**
    * Shared by every reveal method; all of them except draw and isOpaque assume it is already set.
    */
   @NonNull
   private final CircularRevealHelper helper = new CircularRevealHelper(this);

   /**
    * Delegates to the two-argument constructor with a null AttributeSet.
    */
   public CircularRevealLayout(Context context) {
      this(context, null);
   }

   @Override
   public boolean actualIsOpaque() {
      return super.isOpaque();
   }

   @Override
   public void actualDraw(Canvas canvas) {
      super.draw(canvas);
   }

   /**
    * Cache building and destroying are left entirely to the helper; this view keeps no state of
    * its own.
    */
   @Override
   public void buildCircularRevealCache() {
      helper.buildCircularRevealCache();
   }

   @Override
   public void destroyCircularRevealCache() {
      helper.destroyCircularRevealCache();
   }

   @Override
   public void draw(@NonNull Canvas canvas) {
      // helper is still null while the superclass constructor runs
      if (helper != null) {
         helper.draw(canvas);
      } else {
         super.draw(canvas);
      }
   }

   @Override
   @Nullable
   public Drawable getCircularRevealOverlayDrawable() {
      return helper.getCircularRevealOverlayDrawable();
   }

   @Override
   public int getCircularRevealScrimColor() {
      return helper.getCircularRevealScrimColor();
   }

   @Override
   @Nullable
   public RevealInfo getRevealInfo() {
      return helper.getRevealInfo();
   }

   @Override
   public boolean isOpaque() {
      // Same guard as in draw: falls back to the superclass answer before the helper field is
      // assigned.
      return helper != null ? helper.isOpaque() : super.isOpaque();
   }

   @Override
   public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
      helper.setCircularRevealOverlayDrawable(drawable);
   }

   @Override
   public void setCircularRevealScrimColor(@ColorInt int color) {
      helper.setCircularRevealScrimColor(color);
   }

   @Override
   public void setRevealInfo(@Nullable RevealInfo revealInfo) {
      helper.setRevealInfo(revealInfo);
   }

   public CircularRevealLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
