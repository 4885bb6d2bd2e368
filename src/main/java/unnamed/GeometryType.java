package unnamed;

import org.jetbrains.annotations.NotNull;

@TypeOnlyAnnotation
@jy6
public final class GeometryType {

    @NotNull
    public static final GeometryTypeConstants Companion = new GeometryTypeConstants(null);
    private static final int Points = constructor_impl(0);
    private static final int Lines = constructor_impl(1);
    private static final int Polygon = constructor_impl(2);
    private final int unbox_impl;

    private GeometryType(int i) {
        this.unbox_impl = i;
    }

    /**
     * Identity mapping: a raw int becomes the type's value unchanged, with no range check.
     */
    public static int constructor_impl(int i) {
        return i;
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    @NotNull
    public String toString() {
        return toString_impl(this.unbox_impl);
    }

    public static final GeometryType box_impl(int i) {
        return new GeometryType(i);
    }

    public boolean equals(Object obj) {
        return equals_impl(this.unbox_impl, obj);
    }

    public int hashCode() {
        return hashCode_impl(this.unbox_impl);
    }

    public final int unbox_impl() {
        return this.unbox_impl;
    }

    /**
     * Only another GeometryType wrapper compares equal; a bare Integer with the same value does
     * not, e.g. equals_impl(1, Integer 1) is false.
     */
    public static boolean equals_impl(int i, Object obj) {
        if (!(obj instanceof GeometryType)) {
            return false;
        }
        return i == ((GeometryType) obj).unbox_impl();
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Codes other than 0, 1 and 2 print as Unknown; e.g. 5 yields Unknown.
     */
    @NotNull
    public static String toString_impl(int i) {
        if (equals_impl0(i, Companion.getPoints_r_lszbg())) {
            return "Points";
        }
        if (equals_impl0(i, Companion.getLines_r_lszbg())) {
            return "Lines";
        }
        if (equals_impl0(i, Companion.getPolygon_r_lszbg())) {
            return "Polygon";
        }
        return "Unknown";
    }

    public static final class GeometryTypeConstants {

        private GeometryTypeConstants() {
        }

        public GeometryTypeConstants(up3 marker) {
            this();
        }

        public final int getPoints_r_lszbg() {
            return GeometryType.Points;
        }

        public final int getLines_r_lszbg() {
            return GeometryType.Lines;
        }

        public final int getPolygon_r_lszbg() {
            return GeometryType.Polygon;
        }
    }
}
