/*
 * Wraps an int hyphenation mode so it can be passed around unboxed: the static *_impl methods work
 * on the raw int, and box_impl builds an object whose equals, hashCode and toString forward to
 * them.
 */
package unnamed;

import androidx.annotation.NonNull;

// Inline value class: the hyphenation mode is stored as a plain int.
@ValueClass
public final class Hyphens {
    @NonNull public static final Companion Companion = new Companion(null);
    private static final int None = constructor_impl(1);
    private static final int Auto = constructor_impl(2);
    /**
     * Integer.MIN_VALUE keeps Unspecified apart from the small codes 1 and 2.
     */
    private static final int Unspecified = constructor_impl(Integer.MIN_VALUE);
    private final int value;

    public static final class Companion {
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        public final int getNone_vmbZdU8() {
            return Hyphens.None;
        }

        public final int getAuto_vmbZdU8() {
            return Hyphens.Auto;
        }

        public final int getUnspecified_vmbZdU8() {
            return Hyphens.Unspecified;
        }
    }

    public static final Hyphens box_impl(int v) {
        return new Hyphens(v);
    }

    private Hyphens(int i) {
        this.value = i;
    }

    /**
     * Identity with no range check, so any int, valid or not, can be held and boxed.
     */
    private static int constructor_impl(int i) {
        return i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public static boolean equals_impl(int i, Object obj) {
        // A boxed value equals only another Hyphens with the same int; a raw Integer 2 does not
        // equal box_impl(2).
        return (obj instanceof Hyphens) && i == ((Hyphens) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int other) {
        return i == other;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public static int hashCode_impl(int i) {
        // The raw int is its own hash, so equal values hash alike.
        return i;
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return toString_impl(this.value);
    }

    @NonNull
    public static String toString_impl(int i) {
        // Any int other than 1, 2 or Integer.MIN_VALUE renders as "Invalid"; for example,
        // toString_impl(0) gives "Invalid".
        return equals_impl0(i, None) ? "Hyphens.None" : equals_impl0(i, Auto) ? "Hyphens.Auto" : equals_impl0(i, Unspecified) ? "Hyphens.Unspecified" : "Invalid";
    }

    public final int unbox_impl() {
        return this.value;
    }
}
