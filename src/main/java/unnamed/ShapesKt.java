/*
 * Holds one shared OutlineFactory, built once in the static initializer. It outlines any size as a
 * plain rectangle, and layout direction and density have no effect on the result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShapesKt {
    @NonNull
    private static final OutlineFactory RectangleShape;

    @StableProperty
    public static void getRectangleShape$annotations() {
    }

    @NonNull
    public static final OutlineFactory getRectangleShape() {
        return RectangleShape;
    }

    static {
        RectangleShape = new OutlineFactory() {
            @Override
            @NonNull
            public Outline.Rectangle createOutline_Pq9zytI(long size, @NonNull LayoutDirection layoutDirection, @NonNull Density density) {

                // The packed size is turned into a Rect by SizeFactory, which becomes the
                // rectangle's bounds.
                return new Outline.Rectangle(SizeFactory.toRect_uvyYCjk(size));
            }

            @Override
            @NonNull
            public String toString() {
                // A fixed name makes logs and debug output show the shape rather than an anonymous
                // class name.
                return "RectangleShape";
            }
        };
    }
}
