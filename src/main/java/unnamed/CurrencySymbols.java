/*
 * Holds the EURO and NBSP character constants and EURO_NBSP, a two-character string of the EURO
 * character followed by the NBSP character.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmField;

public final class CurrencySymbols {
    public static final char EURO = 8364;
    @NonNull
    @JvmField
    public static final String EURO_NBSP;
    public static final char NBSP = 160;

    static {
        EURO_NBSP = new String(new char[]{(char)8364, (char)160});
    }
}
