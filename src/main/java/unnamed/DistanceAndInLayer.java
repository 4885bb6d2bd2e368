package unnamed;

/**
 * DistanceAndInLayer is an inline class that holds a distance value (float) in the upper 32 bits and an
 * in-layer flag in the lower 32 bits. Any [DistanceAndInLayer] with [isInLayer] == true will be "smaller"
 * than any entry with [isInLayer] == false. For two [distance]s within the same layer, whichever has the
 * smaller float value is deemed to be smaller.
 */
@JvmInline
@SourceDebugInfo("SMAP\nHitTestResult.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HitTestResult.kt\nandroidx/compose/ui/node/DistanceAndInLayer\n+ 2 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n*L\n1#1,341:1\n34#2:342\n62#2:343\n*S KotlinDebug\n*F\n+ 1 HitTestResult.kt\nandroidx/compose/ui/node/DistanceAndInLayer\n*L\n320#1:342\n323#1:343\n*E\n")
public final class DistanceAndInLayer {

    private final long packedValue;

    public static final DistanceAndInLayer box_impl(long value) {
        return new DistanceAndInLayer(value);
    }

    public static final int compareTo_S_HNhKs(long value, long other) {
        boolean isInLayer_impl = isInLayer_impl(value);
        if (isInLayer_impl != isInLayer_impl(other)) {
            // In-layer entries always sort before out-of-layer ones, whatever their distances.
            return isInLayer_impl ? -1 : 1;
        }
        // signum limits the result to -1, 0 or 1; a NaN difference casts to 0, so such entries
        // compare as equal.
        return (int) Math.signum(getDistance_impl(value) - getDistance_impl(other));
    }

    public static long constructor_impl(long value) {
        return value;
    }

    public static boolean equals_impl(long value, Object other) {
        // Equality uses the whole packed long, so equal distances with different nonzero flags are
        // not equal.
        return (other instanceof DistanceAndInLayer) && value == ((DistanceAndInLayer) other).unbox_impl();
    }

    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static final float getDistance_impl(long value) {
        DistanceUnits distanceUnits = DistanceUnits.INSTANCE;
        // The high 32 bits hold raw float bits, e.g. 1.0f is stored as 0x3F800000 in the high
        // word.
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }

    public static final boolean isInLayer_impl(long value) {
        // Any nonzero low word counts as in-layer, not just 1.
        return ((int) (value & 4294967295L)) != 0;
    }

    public static String toString_impl(long value) {
        return "DistanceAndInLayer(packedValue=" + value + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.packedValue, obj);
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    @Override
    public String toString() {
        return toString_impl(this.packedValue);
    }

    public final long unbox_impl() {
        return this.packedValue;
    }

    private DistanceAndInLayer(long packedValue) {
        this.packedValue = packedValue;
    }
}
