package com.evtetec.android.core.ui.view.editimage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The crop frame drawn over a CroppableImageView. The crop rectangle is kept in bitmap pixels; the
 * image matrix of the view maps it to the screen. Dragging inside the frame moves it, dragging
 * near an edge grows or shrinks it around its centre, always within the image. With a fixed
 * aspect ratio (or a circle) both sides change together.
 */
public class HighlightView {

    public static final int GROW_NONE = 1;
    public static final int GROW_LEFT_EDGE = 1 << 1;
    public static final int GROW_RIGHT_EDGE = 1 << 2;
    public static final int GROW_TOP_EDGE = 1 << 3;
    public static final int GROW_BOTTOM_EDGE = 1 << 4;
    public static final int MOVE = 1 << 5;

    private static final float MIN_CROP_SIZE = 25f;

    private final View view;
    private final Matrix matrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final RectF drawRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean circle;
    private boolean maintainAspectRatio;
    private float aspectRatio;
    private boolean focused;

    public HighlightView(@NonNull View view) {
        this.view = view;
        dimPaint.setColor(Color.argb(136, 0, 0, 0));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(3f * view.getResources().getDisplayMetrics().density);
    }

    /**
     * @param imageMatrix maps bitmap pixels to the view
     * @param imageRect the bitmap's bounds, which the crop never leaves
     * @param cropRect the first crop, in bitmap pixels
     */
    public void setup(Matrix imageMatrix, Rect imageRect, RectF cropRect, boolean circle,
            boolean maintainAspectRatio) {
        this.imageRect.set(imageRect);
        this.cropRect.set(cropRect);
        this.circle = circle;
        this.maintainAspectRatio = circle || maintainAspectRatio;
        aspectRatio = cropRect.width() / cropRect.height();
        setMatrix(imageMatrix);
    }

    /** Follows a new image matrix, e.g. once the view has been laid out. */
    void setMatrix(Matrix imageMatrix) {
        matrix.set(imageMatrix);
        computeLayout();
    }

    public void setFocus(boolean focused) {
        this.focused = focused;
    }

    public boolean hasFocus() {
        return focused;
    }

    /** The crop in bitmap pixels. */
    @NonNull
    public Rect getCropRect() {
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }

    void draw(Canvas canvas) {
        Path path = new Path();
        if (circle) {
            path.addCircle(drawRect.centerX(), drawRect.centerY(), drawRect.width() / 2f, Path.Direction.CW);
        } else {
            path.addRect(drawRect, Path.Direction.CW);
        }
        if (focused) {
            // Dims everything outside the frame.
            canvas.save();
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), dimPaint);
            canvas.restore();
        }
        canvas.drawPath(path, outlinePaint);
    }

    /**
     * Which edges (GROW_* flags) lie within reach of the touch at (x, y) in view coordinates, MOVE
     * inside the frame, or GROW_NONE elsewhere.
     */
    int getHit(float x, float y) {
        final float reach = 20f * view.getResources().getDisplayMetrics().density;
        int edges = 0;
        if (circle) {
            float dx = x - drawRect.centerX();
            float dy = y - drawRect.centerY();
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            float radius = drawRect.width() / 2f;
            if (Math.abs(distance - radius) <= reach) {
                // Near the rim: grow on the side that was touched.
                if (Math.abs(dy) > Math.abs(dx)) {
                    edges = dy < 0 ? GROW_TOP_EDGE : GROW_BOTTOM_EDGE;
                } else {
                    edges = dx < 0 ? GROW_LEFT_EDGE : GROW_RIGHT_EDGE;
                }
            } else if (distance < radius) {
                edges = MOVE;
            }
            return edges == 0 ? GROW_NONE : edges;
        }
        boolean withinY = y >= drawRect.top - reach && y <= drawRect.bottom + reach;
        boolean withinX = x >= drawRect.left - reach && x <= drawRect.right + reach;
        if (withinY && Math.abs(x - drawRect.left) <= reach) edges |= GROW_LEFT_EDGE;
        if (withinY && Math.abs(x - drawRect.right) <= reach) edges |= GROW_RIGHT_EDGE;
        if (withinX && Math.abs(y - drawRect.top) <= reach) edges |= GROW_TOP_EDGE;
        if (withinX && Math.abs(y - drawRect.bottom) <= reach) edges |= GROW_BOTTOM_EDGE;
        if (edges == 0 && drawRect.contains(x, y)) edges = MOVE;
        return edges == 0 ? GROW_NONE : edges;
    }

    /** Applies a drag of (dx, dy) view pixels on the given hit. */
    void handleMotion(int edge, float dx, float dy) {
        if (edge == GROW_NONE || drawRect.width() <= 0 || drawRect.height() <= 0) {
            return;
        }
        // From view pixels to bitmap pixels.
        dx *= cropRect.width() / drawRect.width();
        dy *= cropRect.height() / drawRect.height();
        if (edge == MOVE) {
            moveBy(dx, dy);
            return;
        }
        if ((edge & (GROW_LEFT_EDGE | GROW_RIGHT_EDGE)) == 0) dx = 0;
        if ((edge & (GROW_TOP_EDGE | GROW_BOTTOM_EDGE)) == 0) dy = 0;
        // Dragging an edge outwards grows the frame: leftwards on the left, upwards at the top.
        growBy((edge & GROW_LEFT_EDGE) != 0 ? -dx : dx, (edge & GROW_TOP_EDGE) != 0 ? -dy : dy);
    }

    private void moveBy(float dx, float dy) {
        cropRect.offset(dx, dy);
        cropRect.offset(
                Math.max(0, imageRect.left - cropRect.left) - Math.max(0, cropRect.right - imageRect.right),
                Math.max(0, imageRect.top - cropRect.top) - Math.max(0, cropRect.bottom - imageRect.bottom));
        computeLayout();
        view.invalidate();
    }

    private void growBy(float dx, float dy) {
        if (maintainAspectRatio) {
            if (dx != 0) {
                dy = dx / aspectRatio;
            } else {
                dx = dy * aspectRatio;
            }
        }
        RectF grown = new RectF(cropRect);
        // Both sides move, so the frame stays centred where it was.
        grown.inset(-dx, -dy);
        if (grown.width() < MIN_CROP_SIZE || grown.height() < MIN_CROP_SIZE
                || grown.width() > imageRect.width() || grown.height() > imageRect.height()) {
            return;
        }
        cropRect.set(grown);
        // Pushes a frame that grew over the image border back inside.
        moveBy(0, 0);
    }

    private void computeLayout() {
        matrix.mapRect(drawRect, cropRect);
    }
}
