/*
 * The constructor reads the maxWidth and border attributes, moves any background from XML into the
 * BorderDrawable and installs it. onMeasure uses maxWidth to cap the width, and
 * setBackgroundDrawable keeps later backgrounds wrapped in the same drawable.
 */
package com.evtetec.android.core.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.BorderDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OuterFrameResources;

/**
 * A {@link FrameLayout} container that could limit its maximum width.
 * The background drawable, if given, is decorated with {@link BorderDrawable}.
 */
public class BorderFrameLayout extends FrameLayout {

  /**
   * This is 0 when built without attributes and Integer.MAX_VALUE when the attribute is absent;
   * neither value caps the width.
   */
  private final int maxWidth;
  @NonNull
  private BorderDrawable borderDrawable = new BorderDrawable();

  public BorderFrameLayout(@NonNull final Context context) {
    this(context, null);
  }

  public BorderFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    if (attrs == null) {
      maxWidth = 0;
    } else {
      final TypedArray a = getContext().obtainStyledAttributes(attrs, OuterFrameResources.Styleable.BorderLayout);
      maxWidth = a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_maxWidth, Integer.MAX_VALUE);
      a.recycle();
      final TypedArray b = getResources().obtainAttributes(attrs, OuterFrameResources.Styleable.BorderLayout);
      borderDrawable.setBorders(b);
      b.recycle();
    }
    // Moves a background applied while the superclass was constructing into the wrapper before the
    // wrapper replaces it.
    if (getBackground() != null) {
      borderDrawable.setBackground(getBackground());
    }
    setBackgroundDrawable(borderDrawable);
  }

  /**
   * Only the size of the width spec shrinks and its mode stays. For example, a 1080px EXACTLY spec
   * with maxWidth 600 becomes 600px EXACTLY, while smaller sizes pass through unchanged.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
    final int width = MeasureSpec.getSize(widthMeasureSpec);
    if (maxWidth > 0 && maxWidth < width) {
      final int mode = MeasureSpec.getMode(widthMeasureSpec);
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void setBackgroundDrawable(final Drawable background) {
    Drawable applied = background;
    if (!(background instanceof BorderDrawable)) {
      // If the superclass constructor sets a background, this runs before the field initializer,
      // so the field is still null. The raw background is applied as it is, and the field
      // initializer then replaces the temporary wrapper.
      final boolean constructing = borderDrawable == null;
      if (constructing) {
        borderDrawable = new BorderDrawable();
      }
      borderDrawable.setBackground(background);
      if (!constructing) {
        applied = borderDrawable;
      }
    }
    super.setBackgroundDrawable(applied);
  }
}
