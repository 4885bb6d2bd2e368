/*
 * Wraps an int bit mask as a Kotlin inline value class. The static *_impl methods take the raw
 * int, so callers usually work with the unboxed mask, and an instance exists only when box_impl
 * wraps it. or merges kinds bitwise, e.g. 0b01 | 0b10 = 0b11.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class NodeKind<T> {
    private final int mask;

    private NodeKind(int mask) {
        this.mask = mask;
    }

    public static final NodeKind box_impl(int mask) {
        return new NodeKind(mask);
    }

    public static <T> int constructor_impl(int mask) {
        return mask;
    }

    public static boolean equals_impl(int mask, Object other) {
        // A boxed kind equals only another boxed NodeKind with the same mask, never a bare
        // Integer.
        return (other instanceof NodeKind) && mask == ((NodeKind) other).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static int hashCode_impl(int mask) {
        return Integer.hashCode(mask);
    }

    /**
     * Same result as or_impl: a bitwise union of the two masks.
     */
    public static final int or_H91voCI(int mask, int other) {
        return constructor_impl(mask | other);
    }

    public static final int or_impl(int mask, int other) {
        return constructor_impl(mask | other);
    }

    public static String toString_impl(int mask) {
        return "NodeKind(mask=" + mask + ')';
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.mask, other);
    }

    public final int getMask() {
        return this.mask;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.mask);
    }

    @Override
    public String toString() {
        return toString_impl(this.mask);
    }

    public final int unbox_impl() {
        return this.mask;
    }
}
