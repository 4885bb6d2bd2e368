/*
 * Operator-style helpers for Android Point and PointF: component access, adding, subtracting,
 * scaling, dividing, negating and converting. Each arithmetic helper builds a new point and leaves
 * its arguments unchanged. The int versions round scaled results with Math.round, while toPoint
 * truncates.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.graphics.Point;
import android.graphics.PointF;

public final class PointExtensionsKt {
    public static final int component1(@NonNull Point point) {
        return point.x;
    }

    public static final int component2(@NonNull Point point) {
        return point.y;
    }

    @NonNull
    public static final Point div(@NonNull Point point, float f) {
        // Each float quotient is rounded: (5,3) divided by 2 gives 2.5 and 1.5, which become
        // (3,2). Dividing by 0 gives infinity, which Math.round clamps to Integer.MAX_VALUE or
        // MIN_VALUE, and 0/0 gives NaN, which rounds to 0.
        return new Point(Math.round(point.x / f), Math.round(point.y / f));
    }

    public static final float component1(@NonNull PointF pointF) {
        return pointF.x;
    }

    public static final float component2(@NonNull PointF pointF) {
        return pointF.y;
    }

    @NonNull
    public static final PointF div(@NonNull PointF pointF, float f) {
        return new PointF(pointF.x / f, pointF.y / f);
    }

    @NonNull
    public static final Point minus(@NonNull Point point, @NonNull Point point2) {
        // The copy comes first because offset changes a point in place; offsetting the caller's
        // point would alter it.
        Point point3 = new Point(point.x, point.y);
        point3.offset(-point2.x, -point2.y);
        return point3;
    }

    @NonNull
    public static final PointF minus(@NonNull PointF pointF, @NonNull PointF pointF2) {
        PointF pointF3 = new PointF(pointF.x, pointF.y);
        pointF3.offset(-pointF2.x, -pointF2.y);
        return pointF3;
    }

    @NonNull
    public static final Point plus(@NonNull Point point, @NonNull Point point2) {
        Point point3 = new Point(point.x, point.y);
        point3.offset(point2.x, point2.y);
        return point3;
    }

    @NonNull
    public static final PointF plus(@NonNull PointF pointF, @NonNull PointF pointF2) {
        PointF pointF3 = new PointF(pointF.x, pointF.y);
        pointF3.offset(pointF2.x, pointF2.y);
        return pointF3;
    }

    @NonNull
    public static final Point times(@NonNull Point point, float f) {
        // Rounded the same way as div: (3,4) times 0.5 gives 1.5 and 2.0, which become (2,2).
        return new Point(Math.round(point.x * f), Math.round(point.y * f));
    }

    @NonNull
    public static final PointF times(@NonNull PointF pointF, float f) {
        return new PointF(pointF.x * f, pointF.y * f);
    }

    @NonNull
    public static final Point minus(@NonNull Point point, int i) {
        Point point2 = new Point(point.x, point.y);
        // Subtracts the same amount from both coordinates: (10,4) minus 3 gives (7,1).
        int negateExact = -i;
        point2.offset(negateExact, negateExact);
        return point2;
    }

    @NonNull
    public static final PointF minus(@NonNull PointF pointF, float f) {
        PointF pointF2 = new PointF(pointF.x, pointF.y);
        float f2 = -f;
        pointF2.offset(f2, f2);
        return pointF2;
    }

    @NonNull
    public static final Point plus(@NonNull Point point, int i) {
        Point point2 = new Point(point.x, point.y);
        // Adds the same amount to both coordinates: (10,4) plus 3 gives (13,7).
        point2.offset(i, i);
        return point2;
    }

    @NonNull
    public static final PointF plus(@NonNull PointF pointF, float f) {
        PointF pointF2 = new PointF(pointF.x, pointF.y);
        pointF2.offset(f, f);
        return pointF2;
    }

    @NonNull
    public static final Point toPoint(@NonNull PointF pointF) {
        // The casts truncate toward zero rather than rounding: (2.7,-2.7) becomes (2,-2).
        return new Point((int) pointF.x, (int) pointF.y);
    }

    @NonNull
    public static final PointF toPointF(@NonNull Point point) {
        // The PointF constructor copies the int x and y of the given point as floats.
        return new PointF(point);
    }

    @NonNull
    public static final Point unaryMinus(@NonNull Point point) {
        // A new point is returned, so the argument keeps its sign.
        return new Point(-point.x, -point.y);
    }

    @NonNull
    public static final PointF unaryMinus(@NonNull PointF pointF) {
        return new PointF(-pointF.x, -pointF.y);
    }
}
