/*
 * Builds rectangles from packed offset and size values, and interpolates between two rectangles
 * edge by edge.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RectKt {
    @NotNull
    @DocumentedMarker
    public static final IntRect Rect_0a9Yr6o(long topLeft, long bottomRight) {
        return new IntRect(Offset.getX_impl(topLeft), Offset.getY_impl(topLeft), Offset.getX_impl(bottomRight), Offset.getY_impl(bottomRight));
    }

    @NotNull
    @DocumentedMarker
    public static final IntRect Rect_3MmeM6k(long center, float radius) {
        // Spans the radius on each side of the centre, e.g. centre (10, 20) with radius 5 gives
        // left 5, top 15, right 15, bottom 25.
        return new IntRect(Offset.getX_impl(center) - radius, Offset.getY_impl(center) - radius, Offset.getX_impl(center) + radius, Offset.getY_impl(center) + radius);
    }

    @NotNull
    @DocumentedMarker
    public static final IntRect Rect_tz77jQw(long offset, long size) {
        // Right and bottom are the offset plus width and height, so offset (2, 3) with size 4 by 5
        // gives (2, 3, 6, 8).
        return new IntRect(Offset.getX_impl(offset), Offset.getY_impl(offset), Offset.getX_impl(offset) + PackedSize.getWidth_impl(size), Offset.getY_impl(offset) + PackedSize.getHeight_impl(size));
    }

    @NotNull
    @DocumentedMarker
    public static final IntRect lerp(@NotNull IntRect start, @NotNull IntRect stop, float fraction) {
        // Each of the four edges is interpolated on its own with the same fraction.
        return new IntRect(FloatMath.lerp(start.getLeft(), stop.getLeft(), fraction), FloatMath.lerp(start.getTop(), stop.getTop(), fraction), FloatMath.lerp(start.getRight(), stop.getRight(), fraction), FloatMath.lerp(start.getBottom(), stop.getBottom(), fraction));
    }
}
