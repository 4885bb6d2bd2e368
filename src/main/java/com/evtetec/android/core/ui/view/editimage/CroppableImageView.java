/*
 * Fits a bitmap into the padded area and draws the crop frames over it in the same coordinates.
 * fitImage builds one fit matrix and gives it both to the image and to every frame. It runs when a
 * bitmap is set and after each layout. A touch down picks the first frame that getHit reports as
 * touched. Later moves are passed to that frame as deltas until the finger lifts or the gesture is
 * cancelled.
 */
package com.evtetec.android.core.ui.view.editimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.RotateBitmap;

/**
 * Shows a bitmap fitted and centred in the view, with the crop frames (HighlightView) on top.
 * Touches go to the frame they hit: inside moves it, at an edge resizes it.
 */
public class CroppableImageView extends AppCompatImageView {

    /**
     * The list order sets the draw order and also the priority when touched frames overlap.
     */
    private final List<HighlightView> highlightViews = new ArrayList<>();
    @Nullable
    private RotateBitmap displayed;
    @Nullable
    private HighlightView motionHighlightView;
    /**
     * The getHit result for the touch down, passed unchanged to each handleMotion call.
     */
    private int motionEdge = HighlightView.GROW_NONE;
    private float lastX;
    private float lastY;

    public CroppableImageView(@NonNull Context context) {
        this(context, null);
    }

    public CroppableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Shows the bitmap fitted to the view. There is no zoom, so the image always starts from the
     * fitted position; resetSupp is accepted for the callers.
     */
    public void setImageBitmapResetBase(@Nullable Bitmap bitmap, boolean resetSupp) {
        setImageRotateBitmapResetBase(bitmap == null ? null : new RotateBitmap(bitmap), resetSupp);
    }

    public void setImageRotateBitmapResetBase(@Nullable RotateBitmap bitmap, boolean resetSupp) {
        // This must be set before fitImage, because fitImage reads the bitmap's size from it.
        displayed = bitmap;
        setImageBitmap(bitmap == null ? null : bitmap.getBitmap());
        fitImage();
    }

    public void add(@NonNull HighlightView highlightView) {
        highlightViews.add(highlightView);
        invalidate();
    }

    public void clearHighlightViews() {
        highlightViews.clear();
        // Clearing the dragged frame keeps later moves of an ongoing gesture from reaching a
        // removed frame.
        motionHighlightView = null;
        invalidate();
    }

    public int getNumHighlightViews() {
        return highlightViews.size();
    }

    @NonNull
    public HighlightView getHighlightView(int index) {
        return highlightViews.get(index);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the first layout the view has no size, so the image and frames are fitted here.
        fitImage();
    }

    private void fitImage() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (displayed == null || width <= 0 || height <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        // For a 1000x500 bitmap in a 400x400 area, CENTER scales by 0.4 to 400x200 and shifts it
        // down by 100.
        matrix.setRectToRect(new RectF(0, 0, displayed.getWidth(), displayed.getHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
        for (HighlightView highlightView : highlightViews) {
            // The frames take the same matrix, so their crop rectangles, kept in bitmap pixels,
            // map to where the image is drawn.
            highlightView.setMatrix(matrix);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The fit matrix maps into the padded content area, so the frames are drawn after shifting
        // by the same padding.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        for (HighlightView highlightView : highlightViews) {
            highlightView.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are shifted by the padding in the same way, so they share the frames'
        // coordinates.
        float x = event.getX() - getPaddingLeft();
        float y = event.getY() - getPaddingTop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                for (HighlightView highlightView : highlightViews) {
                    // GROW_NONE means this frame was not hit, so the search goes on to the next
                    // frame.
                    int edge = highlightView.getHit(x, y);
                    if (edge != HighlightView.GROW_NONE) {
                        motionEdge = edge;
                        motionHighlightView = highlightView;
                        lastX = x;
                        lastY = y;
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (motionHighlightView != null) {
                    // The delta runs from the previous event, not from the touch down, because
                    // lastX and lastY are updated after every move.
                    motionHighlightView.handleMotion(motionEdge, x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                motionHighlightView = null;
                motionEdge = HighlightView.GROW_NONE;
                break;
            default:
                break;
        }
        // Every event is consumed, so the view keeps receiving the gesture even when the touch
        // down hit no frame.
        return true;
    }
}
