/*
 * Holds the int limits and sizes as compile-time constants behind one shared instance; the private
 * constructor keeps INSTANCE the only object.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class IntCompanion {

    public static final int MAX_VALUE = Integer.MAX_VALUE;
    public static final int MIN_VALUE = Integer.MIN_VALUE;
    public static final int SIZE_BYTES = 4;
    /**
     * Four bytes of eight bits each give 32.
     */
    public static final int SIZE_BITS = 32;
    @NotNull
    public static final IntCompanion INSTANCE = new IntCompanion();

    private IntCompanion() {
    }

    /**
     * Empty holder for the SinceKotlin annotation on SIZE_BYTES; no code runs here.
     */
    @SinceKotlin(
            version = "1.3"
    )
    public static void getSIZE_BYTES$annotations() {
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void getSIZE_BITS$annotations() {
    }
}
