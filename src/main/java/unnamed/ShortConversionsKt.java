package unnamed;

import kotlin.SinceKotlin;

public final class ShortConversionsKt {
    /**
     * Returns the char whose code is the unsigned value of the given 16 bits.
     */
    @WasExperimental(markerClass = kotlin.b.class)
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final char Char_xj2QHRw(short code) {
        return (char) (code & 0xffff);
    }
}
