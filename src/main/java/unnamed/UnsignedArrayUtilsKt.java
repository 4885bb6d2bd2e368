/*
 * Static entry points that forward content comparison and string conversion of unsigned arrays to
 * the Kotlin standard library's UArraysKt___UArraysKt. Each takes the raw primitive array backing
 * an unsigned byte, short, int or long array, and nothing else is added.
 */
package unnamed;

import kotlin.SinceKotlin;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.collections.unsigned.UArraysKt___UArraysKt;

public final class UnsignedArrayUtilsKt extends UArraysKt___UArraysKt {
    /**
     * The private constructor keeps the class a holder of static methods only.
     */
    private UnsignedArrayUtilsKt() {}

    /**
     * Compares two unsigned short arrays element by element and delegates the whole comparison.
     */
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static boolean contentEquals_FGO6Aew(@Nullable short[] sArr, @Nullable short[] sArr2) {
        return UArraysKt___UArraysKt.contentEquals_FGO6Aew(sArr, sArr2);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static boolean contentEquals_KJPZfPQ(@Nullable int[] iArr, @Nullable int[] iArr2) {
        return UArraysKt___UArraysKt.contentEquals_KJPZfPQ(iArr, iArr2);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static boolean contentEquals_kV0jMPg(@Nullable byte[] bArr, @Nullable byte[] bArr2) {
        return UArraysKt___UArraysKt.contentEquals_kV0jMPg(bArr, bArr2);
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static boolean contentEquals_lec5QzE(@Nullable long[] jArr, @Nullable long[] jArr2) {
        return UArraysKt___UArraysKt.contentEquals_lec5QzE(jArr, jArr2);
    }

    /**
     * Elements print as unsigned values, so a raw byte of -1 shows as 255.
     */
    @NotNull
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static String contentToString_2csIQuQ(@Nullable byte[] bArr) {
        return UArraysKt___UArraysKt.contentToString_2csIQuQ(bArr);
    }

    /**
     * Elements are shown as unsigned ints, so a raw -1 prints as 4294967295.
     */
    @NotNull
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static String contentToString_XUkPCBk(@Nullable int[] iArr) {
        return UArraysKt___UArraysKt.contentToString_XUkPCBk(iArr);
    }

    @NotNull
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static String contentToString_d_6D3K8(@Nullable short[] sArr) {
        return UArraysKt___UArraysKt.contentToString_d_6D3K8(sArr);
    }

    /**
     * Elements are shown as unsigned longs, so a negative raw long prints as a large positive
     * value.
     */
    @NotNull
    @ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static String contentToString_uLth9ew(@Nullable long[] jArr) {
        return UArraysKt___UArraysKt.contentToString_uLth9ew(jArr);
    }
}
