/*
 * Inline-class wrapper for a width and height packed into one long, with the width in the upper 32
 * bits and the height in the lower 32. Callers mostly pass the raw long to the static *_impl
 * helpers, which unpack it. box_impl wraps the long in an object and unbox_impl returns it.
 * equals, hashCode and toString on the boxed form delegate to the same helpers. Zero is the packed
 * value 0, that is 0 x 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@TypeOnlyAnnotation
@JvmInline
@SourceDebugExtension("SMAP\nIntSize.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IntSize.kt\nandroidx/compose/ui/unit/IntSize\n+ 2 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n*L\n1#1,112:1\n55#2:113\n62#2:114\n*S KotlinDebug\n*F\n+ 1 IntSize.kt\nandroidx/compose/ui/unit/IntSize\n*L\n46#1:113\n53#1:114\n*E\n")
public final class IntSize {
    @NonNull
    public static final Companion Companion = new Companion(null);
    private static final long Zero = constructor_impl(0L);
    private final long packedValue;

    private IntSize(long j) {
        this.packedValue = j;
    }

    public static final IntSize box_impl(long j) {
        return new IntSize(j);
    }

    @DocumentedMarker
    public static final int component1_impl(long j) {
        return getWidth_impl(j);
    }

    @DocumentedMarker
    public static final int component2_impl(long j) {
        return getHeight_impl(j);
    }

    public static long constructor_impl(long j) {
        return j;
    }

    /**
     * Divides each dimension with integer division, truncating toward zero, then repacks; a
     * divisor of 0 throws ArithmeticException.
     */
    @DocumentedMarker
    public static final long div_YEO4UFw(long j, int i) {
        return IntSizeKt.IntSize(getWidth_impl(j) / i, getHeight_impl(j) / i);
    }

    /**
     * Equal only to a boxed IntSize holding the identical packed long; a raw Long is never equal.
     */
    public static boolean equals_impl(long j, Object obj) {
        return (obj instanceof IntSize) && j == ((IntSize) obj).unbox_impl();
    }

    public static final boolean equals_impl0(long j, long j2) {
        return j == j2;
    }

    @DocumentedMarker
    public static void getHeight$annotations() {
    }

    /**
     * Takes the low 32 bits as a signed int; for example, 0x0000000A00000014 gives height 20
     * (0x14).
     */
    public static final int getHeight_impl(long j) {
        return (int) (j & 4294967295L);
    }

    @ExperimentalApi5
    public static void getPackedValue$annotations() {
    }

    @DocumentedMarker
    public static void getWidth$annotations() {
    }

    /**
     * The arithmetic shift keeps the sign of the upper half; 0x0000000A00000014 gives width 10.
     */
    public static final int getWidth_impl(long j) {
        return (int) (j >> 32);
    }

    public static int hashCode_impl(long j) {
        return Long.hashCode(j);
    }

    /**
     * Multiplies each dimension by i in int arithmetic before repacking.
     */
    @DocumentedMarker
    public static final long times_YEO4UFw(long j, int i) {
        return IntSizeKt.IntSize(i * getWidth_impl(j), i * getHeight_impl(j));
    }

    @NonNull
    @DocumentedMarker
    public static String toString_impl(long j) {
        // For example, width 10 and height 20 print as "10 x 20".
        return getWidth_impl(j) + " x " + getHeight_impl(j);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    @Override // java.lang.Object
    @NonNull
    @DocumentedMarker
    public String toString() {
        return toString_impl(this.packedValue);
    }

    public final long unbox_impl() {
        return this.packedValue;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final long getZero_YbymL2g() {
            return IntSize.Zero;
        }
    }
}
