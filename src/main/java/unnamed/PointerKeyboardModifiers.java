/*
 * Box for a Kotlin inline class over one int, packedValue. The static _impl methods work on the
 * raw int, and equals, hashCode and toString call them with the stored value.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PointerKeyboardModifiers {
    private final int packedValue;


    private PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    public static final PointerKeyboardModifiers box_impl(int i) {
        return new PointerKeyboardModifiers(i);
    }

    /**
     * Returns the int unchanged, with no validation.
     */
    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * Equal only to another PointerKeyboardModifiers holding the same int, so an Integer 5 never
     * equals a box of 5.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof PointerKeyboardModifiers)
                && i == ((PointerKeyboardModifiers) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    /**
     * Same as the int's own hash, e.g. 5 hashes to 5.
     */
    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        return "PointerKeyboardModifiers(packedValue=" + i + ")";
    }

    public boolean equals(Object obj) {
        return equals_impl(this.packedValue, obj);
    }

    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    public String toString() {
        return toString_impl(this.packedValue);
    }

    public final int unbox_impl() {
        return this.packedValue;
    }
}
