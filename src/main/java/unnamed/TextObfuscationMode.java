/*
 * Wraps an int mode code as a value class. Three constants, 0 Visible, 1 RevealLastTyped and 2
 * Hidden, reach callers as raw ints through the Companion getters. box_impl allocates a wrapper
 * only when an object is needed. The static *_impl methods take the raw int, so unboxed code can
 * compare, hash and print without allocating, and the instance overrides forward to them with the
 * stored value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Immutable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ComposableAnnotation2
@Immutable
public final class TextObfuscationMode {
    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final int Visible = constructor_impl(0);
    private static final int RevealLastTyped = constructor_impl(1);
    private static final int Hidden = constructor_impl(2);
    private final int value;

    private TextObfuscationMode(int i) {
        this.value = i;
    }

    public static final TextObfuscationMode box_impl(int i) {
        return new TextObfuscationMode(i);
    }

    /**
     * Returns its input unchanged with no range check, so any int, for example 7, is accepted.
     */
    public static int constructor_impl(int i) {
        return i;
    }

    public static boolean equals_impl(int i, Object obj) {
        if (!(obj instanceof TextObfuscationMode)) {
            return false;
        }
        return i == ((TextObfuscationMode) obj).unbox_impl();
    }

    /**
     * Compares two unboxed values directly, avoiding any boxing.
     */
    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        return "TextObfuscationMode(value=" + i + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }

    public static final class Companion {
        /**
         * The marker parameter only distinguishes this overload, and it delegates to the private
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getHidden_pyid5Pk() {
            return TextObfuscationMode.Hidden;
        }

        public final int getRevealLastTyped_pyid5Pk() {
            return TextObfuscationMode.RevealLastTyped;
        }

        public final int getVisible_pyid5Pk() {
            return TextObfuscationMode.Visible;
        }

        private Companion() {
        }
    }
}
