/*
 * Converts each primitive number type to an unsigned int carried in a Java int. Integer types go
 * through UInt.constructor_impl, and floating types go through UnsignedKt.doubleToUInt.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class UIntConversionsKt {

    /**
     * 将字节转换为无符号整数。
     *
     * @return 无符号整数值。
     */
    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    private static final int toUInt(byte $this$toUInt) {
        // The byte is sign-extended to int on the way in, so -1 arrives with all 32 bits set,
        // which read as unsigned is 4294967295.
        return UInt.constructor_impl($this$toUInt);
    }

    /**
     * 将某个数字转换为 [UInt]。
     *
     * @return 无符号整数值。
     */
    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    private static final int toUInt(short $this$toUInt) {
        // Sign-extended like the byte case: short -2 becomes int -2, which read as unsigned is
        // 4294967294.
        return UInt.constructor_impl($this$toUInt);
    }

    /**
     * 将某个数字转换为 [UInt]。
     *
     * @return 无符号整数值。
     */
    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    private static final int toUInt(int $this$toUInt) {
        return UInt.constructor_impl($this$toUInt);
    }

    /**
     * 将某个数字转换为 [UInt]。
     *
     * @return 无符号整数值。
     */
    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    private static final int toUInt(long $this$toUInt) {
        // The cast keeps only the low 32 bits, so 4294967297L (2^32 + 1) becomes 1.
        return UInt.constructor_impl((int) $this$toUInt);
    }

    /**
     * 将数字转换为无符号整数。
     *
     * @return 无符号整数值。
     */
    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    private static final int toUInt(float $this$toUInt) {
        // The float is widened to double, so it shares the double overload's conversion.
        return UnsignedKt.doubleToUInt($this$toUInt);
    }

    /**
     * 将数字转换为无符号整数。
     *
     * @return 无符号整数值。
     */
    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    private static final int toUInt(double $this$toUInt) {
        return UnsignedKt.doubleToUInt($this$toUInt);
    }
}
