/*
 * Shows a drawable scaled to cover the whole padded area, as with centre crop, and shifts it by
 * the two offsets so that a chosen part of any overflow stays in view. The offsets come from XML
 * attributes or setCropOffset, and updateCropMatrix turns them into the image matrix. It runs
 * again whenever the frame or the drawable changes, because the scale and shift depend on both
 * sizes.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.OuterFrameResources;

/**
 * Image view that fills itself with the image like center crop, but keeps the part of the image
 * given by the offsets: 0 shows the left (top) edge, 1 the right (bottom) edge, 0.5 the centre.
 */
public class CropImageView extends AppCompatImageView {

    private float horizontalOffsetPercent = 0.5f;
    private float verticalOffsetPercent = 0.5f;

    public CropImageView(@NonNull Context context) {
        this(context, null);
    }

    public CropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        // Each attribute that is missing keeps the field's 0.5 default, because the current field
        // value is passed as the fallback.
        TypedArray ta = context.obtainStyledAttributes(attrs, OuterFrameResources.Styleable.CropImageView, defStyleAttr, 0);
        try {
            horizontalOffsetPercent = ta.getFloat(OuterFrameResources.Styleable.CropImageView_horizontalOffsetPercent, horizontalOffsetPercent);
            verticalOffsetPercent = ta.getFloat(OuterFrameResources.Styleable.CropImageView_verticalOffsetPercent, verticalOffsetPercent);
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            ta.recycle();
        }
    }

    public void setCropOffset(float horizontalOffsetPercent, float verticalOffsetPercent) {
        // The offsets are stored as given, without clamping to 0..1.
        this.horizontalOffsetPercent = horizontalOffsetPercent;
        this.verticalOffsetPercent = verticalOffsetPercent;
        updateCropMatrix();
        invalidate();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // The super call runs first, so getWidth and getHeight already report the new size when
        // the matrix is rebuilt.
        boolean changed = super.setFrame(l, t, r, b);
        updateCropMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateCropMatrix();
    }

    private void updateCropMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable, a laid-out size or an intrinsic size there is nothing to fit, so the
        // previous matrix stays.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        // The larger of the two ratios makes the image cover both dimensions; for a 100x100 view
        // and a 200x100 image the scale is max(0.5, 1) = 1.
        float scale = Math.max((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The overflow is negative or zero; the offset picks how much of it lies left of (above)
        // the view.
        matrix.postTranslate((viewWidth - imageWidth * scale) * horizontalOffsetPercent,
                (viewHeight - imageHeight * scale) * verticalOffsetPercent);
        // Continuing that example, the horizontal overflow is 100 - 200 = -100, so an offset of
        // 0.5 shifts the image by -50 and centres it, while 0 shows its left edge.
        setImageMatrix(matrix);
    }
}
