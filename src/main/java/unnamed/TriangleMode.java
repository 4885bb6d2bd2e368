/*
 * Represents a triangle drawing mode as an inline value class over an int, with three named
 * constants 0, 1 and 2 exposed through Companion. The static _impl methods operate on the raw int
 * so callers can avoid allocating. box_impl and unbox_impl convert between the raw int and a
 * wrapper object when one is needed, and the instance overrides delegate to the static forms.
 */
package unnamed;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@JvmInline
@TypeOnlyAnnotation
public final class TriangleMode {

    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final int Triangles = constructor_impl(0);
    private static final int TriangleStrip = constructor_impl(1);
    private static final int TriangleFan = constructor_impl(2);
    private final int value;

    public static final class Companion {

        public final int getTriangles_c2xauaI() {
            return TriangleMode.Triangles;
        }

        public final int getTriangleStrip_c2xauaI() {
            return TriangleMode.TriangleStrip;
        }

        public final int getTriangleFan_c2xauaI() {
            return TriangleMode.TriangleFan;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private TriangleMode(int value) {
        this.value = value;
    }

    public static final TriangleMode box_impl(int i) {
        return new TriangleMode(i);
    }

    /**
     * Performs no validation, so any int, including values outside 0 to 2, becomes a mode value.
     */
    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * A boxed comparison succeeds only against another TriangleMode holding the same int, so a
     * plain Integer 1 does not equal TriangleStrip.
     */
    public static boolean equals_impl(int i, Object other) {
        if (!(other instanceof TriangleMode)) {
            return false;
        }
        return i == ((TriangleMode) other).unbox_impl();
    }

    public static final boolean equals_impl0(int p1, int p2) {
        return p1 == p2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    @NotNull
    public static String toString_impl(int i) {
        // Values matching none of the three constants map to "Unknown"; for example, 5 fails all
        // three comparisons.
        return equals_impl0(i, Triangles) ? "Triangles" : equals_impl0(i, TriangleStrip) ? "TriangleStrip" : equals_impl0(i, TriangleFan) ? "TriangleFan" : "Unknown";
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    @NotNull
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }
}
