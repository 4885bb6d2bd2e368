/*
 * GridLayout that routes its drawing, its opacity and its circular-reveal settings through one
 * RevealDrawHelper created for this view. The methods prefixed with actual expose GridLayout's own
 * draw and isOpaque apart from the overrides. This keeps the plain drawing reachable while draw
 * and isOpaque go through the helper.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * {@link GridLayout} implementing {@link CircularReveal}; drawing and reveal state are delegated
 * to a {@link RevealDrawHelper}.
 */
public class RevealGridLayout extends GridLayout implements CircularReveal {

  @NonNull
  private final RevealDrawHelper helper;

  public RevealGridLayout(Context context) {
    // Chains to the two-argument constructor with no attributes, so both paths create the helper.
    this(context, null);
  }

  public RevealGridLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    helper = new RevealDrawHelper(this);
  }

  @Override
  public void actualDraw(Canvas canvas) {
    // Calls the superclass directly, because calling draw here would go back through the helper.
    super.draw(canvas);
  }

  @Override
  public boolean actualIsOpaque() {
    return super.isOpaque();
  }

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

  @Nullable
  @Override
  public Drawable getCircularRevealOverlayDrawable() {
    // Unlike draw and isOpaque, the reveal accessors use helper without a null check, so they work
    // only once construction has finished.
    return helper.getCircularRevealOverlayDrawable();
  }

  @Override
  public int getCircularRevealScrimColor() {
    return helper.getCircularRevealScrimColor();
  }

  @Nullable
  @Override
  public RevealState getRevealInfo() {
    return helper.getRevealInfo();
  }

  @Override
  public boolean isOpaque() {
    // helper is still null while the superclass constructor runs
    if (helper != null) {
      return helper.isOpaque();
    } else {
      return super.isOpaque();
    }
  }

  @Override
  public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
    helper.setCircularRevealOverlayDrawable(drawable);
  }

  @Override
  public void setCircularRevealScrimColor(@ColorIntValue int color) {
    helper.setCircularRevealScrimColor(color);
  }

  @Override
  public void setRevealInfo(@Nullable RevealState revealInfo) {
    helper.setRevealInfo(revealInfo);
  }
}
