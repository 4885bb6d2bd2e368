package unnamed;

import kotlin.SinceKotlin;

public final class TypeOfKt {
    /**
     * Returns the {@link KType} of {@code T}. This is a compiler intrinsic, so the body only throws.
     */
    @WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
    @SinceKotlin(version = "1.6")
    public static final <T> KType typeOf() {
        // Calls are replaced at compile time, so reaching this line means none was.
        throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
    }
}
