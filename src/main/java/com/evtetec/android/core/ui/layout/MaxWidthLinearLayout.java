/*
 * This layout measures itself with the full width spec from its parent. Only the specs given to
 * its children are narrowed, so the layout can fill its parent while its content stays within
 * maxWidth.
 */
package com.evtetec.android.core.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import unnamed.OuterFrameResources;

/**
 * A {@link LinearLayout} that limits the width spec passed to its children to a maximum width.
 */
public class MaxWidthLinearLayout extends LinearLayout {

  /**
   * This is 0 without attributes and Integer.MAX_VALUE when the attribute is absent; neither value
   * caps the children.
   */
  private final int maxWidth;

  public MaxWidthLinearLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    if (attrs != null) {
      final TypedArray a = getContext().obtainStyledAttributes(attrs, OuterFrameResources.Styleable.BorderLayout);
      maxWidth =
          a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_maxWidth, Integer.MAX_VALUE);
      a.recycle();
    } else {
      maxWidth = 0;
    }

  }

  public MaxWidthLinearLayout(final Context context) {
    this(context, null);
  }
  
  /**
   * Returns a measure spec, not a pixel width. The size is clamped to maxWidth and the mode is
   * kept, so EXACTLY 1000 with maxWidth 700 becomes EXACTLY 700.
   */
  private int getMaxWidth(int widthMeasureSpec) {
    final int width = MeasureSpec.getSize(widthMeasureSpec);
    if (maxWidth > 0 && maxWidth < width) {
      final int mode = MeasureSpec.getMode(widthMeasureSpec);
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
    }
    return widthMeasureSpec;
  }

  /**
   * Passes the clamped parent spec on, so margins and widthUsed are subtracted from the capped
   * width, not from the full width.
   */
  @Override
  public void measureChildWithMargins(final View child, final int parentWidthMeasureSpec, final int widthUsed, final int parentHeightMeasureSpec, final int heightUsed) {
    super.measureChildWithMargins(child, getMaxWidth(parentWidthMeasureSpec), widthUsed, parentHeightMeasureSpec, heightUsed);
  }

  /**
   * Applies the same cap to the ViewGroup helper that measures every child in one call.
   */
  @Override
  public void measureChildren(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.measureChildren(getMaxWidth(widthMeasureSpec), heightMeasureSpec);
  }
}
