/*
 * Describes a format by name and number with one or two accepted format codes, and decides whether
 * another code is compatible with it.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class FormatDescriptor {
    public final int number;
    public final String name;
    public final int primaryFormat;
    public final int secondaryFormat;

    /**
     * With only one code given, the second code is stored as -1.
     */
    public FormatDescriptor(String name, int number, int format) {
        this.name = name;
        this.number = number;
        this.primaryFormat = format;
        this.secondaryFormat = -1;
    }

    public FormatDescriptor(String name, int number, int primaryFormat, int secondaryFormat) {
        this.name = name;
        this.number = number;
        this.primaryFormat = primaryFormat;
        this.secondaryFormat = secondaryFormat;
    }

    // Format 7 matches anything; 3, 8 and 11 are also accepted by 4, 9 and 12 respectively.
    public boolean isFormatCompatible(int i) {
        // The condition is false for every matching case. For example, primary 4 with secondary -1
        // accepts 4, 3 and 7 but rejects 8. Primary 9 accepts 8, and a primary of 7 accepts any
        // input.
        if (primaryFormat != 7 && i != 7 && ((primaryFormat != i
                && secondaryFormat != i)
                && ((primaryFormat != 4 && secondaryFormat != 4) || i != 3)
                && ((primaryFormat != 9 && secondaryFormat != 9) || i != 8))
                && (primaryFormat != 12 && secondaryFormat != 12 || i != 11)) {
            return false;
        }

        return true;
    }
}
