/*
 * A RelativeLayout that caps its measured width at maxWidth and wraps its background in a
 * BorderDrawable configured from the BorderLayout attributes. The constructor moves any background
 * from XML into the wrapper. setBackgroundDrawable then wraps each later background that is not a
 * BorderDrawable.
 */
package com.evtetec.android.core.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.BorderDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OuterFrameResources;

/**
 * A {@link RelativeLayout} container that could limit its maximum width.
 * The background drawable, if given, is decorated with {@link BorderDrawable}.
 */
public class BorderRelativeLayout extends RelativeLayout {

  /**
   * This is 0 without attributes and Integer.MAX_VALUE when the attribute is missing; both leave
   * the width unchanged.
   */
  private final int maxWidth;
  @NonNull
  private BorderDrawable borderDrawable = new BorderDrawable();

  public BorderRelativeLayout(final Context context) {
    this(context, null);
  }

  public BorderRelativeLayout(final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);

    if (attrs == null) {
      maxWidth = 0;
    } else {
      final TypedArray a = getContext().obtainStyledAttributes(attrs, OuterFrameResources.Styleable.BorderLayout);
      maxWidth =
          a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_maxWidth, Integer.MAX_VALUE);
      a.recycle();

      final TypedArray b = getResources().obtainAttributes(attrs, OuterFrameResources.Styleable.BorderLayout);
      borderDrawable.setBorders(b);
      b.recycle();
    }

    // A background inflated by the superclass becomes the inner drawable of the wrapper.
    if (getBackground() != null) {
      borderDrawable.setBackground(getBackground());
    }
    setBackgroundDrawable(borderDrawable);
  }

  /**
   * Clamps only the spec size and keeps the mode. An UNSPECIFIED spec of size 0 is never clamped,
   * because maxWidth is not less than 0.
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
      // The field is still null if the superclass constructor sets a background, since field
      // initializers run after super. The raw drawable is then applied unwrapped.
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
