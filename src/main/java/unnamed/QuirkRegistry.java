package unnamed;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

@ApiLevel(21)
public class QuirkRegistry {
    /**
     * Private constructor for utility class
     */
    private QuirkRegistry() {
    }

    /**
     * Entry point used to register all quirks.
     */
    @NonNull
    public static List<Quirk> loadQuirks() {
        // A quirk is added only when its load check passes; the list may be empty, never null.
        List<Quirk> quirks = new ArrayList<>();
        if (PrimaryQuirk.load()) {
            quirks.add(new PrimaryQuirk());
        }
        if (SecondaryQuirk.load()) {
            quirks.add(new SecondaryQuirk());
        }
        return quirks;
    }
}
