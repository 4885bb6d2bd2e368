/*
 * Wraps a raw int key event kind in a value class with three named constants: Unknown 0, KeyUp 1
 * and KeyDown 2. The static *_impl methods work on the bare int, and each instance method passes
 * its stored value to the matching one. box_impl and unbox_impl convert between the two forms.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@JvmInline
public final class KeyEventType {
    private final int value;
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final int Unknown = constructor_impl(0);
    private static final int KeyUp = constructor_impl(1);
    private static final int KeyDown = constructor_impl(2);

    private KeyEventType(int i) {
        this.value = i;
    }

    public static final KeyEventType box_impl(int i) {
        return new KeyEventType(i);
    }

    /**
     * Does no range check, so any int becomes a KeyEventType.
     */
    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * Only a boxed KeyEventType can be equal: an Integer holding 1 is never equal to KeyUp.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof KeyEventType) && i == ((KeyEventType) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    @NotNull
    public static String toString_impl(int i) {
        // Checks KeyUp, then KeyDown, then Unknown. For example, 2 gives "KeyDown", and an
        // out-of-range value such as 5 gives "Invalid".
        return equals_impl0(i, KeyUp) ? "KeyUp" : equals_impl0(i, KeyDown) ? "KeyDown" : equals_impl0(i, Unknown) ? "Unknown" : "Invalid";
    }

    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @NotNull
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The Companion getters return the bare int, not a boxed instance.
         */
        public final int getKeyUp_CS__XNY() {
            return KeyEventType.KeyUp;
        }

        public final int getKeyDown_CS__XNY() {
            return KeyEventType.KeyDown;
        }

        public final int getUnknown_CS__XNY() {
            return KeyEventType.Unknown;
        }
    }
}
