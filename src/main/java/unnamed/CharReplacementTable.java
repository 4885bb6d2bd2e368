/*
 * Holds a character-to-replacement table as a char array indexed by character code. The table is
 * built once from a map, and getReplacementArray returns the stored array itself, so all callers
 * share that one array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Map;

@Immutable2
@EmulationCompatible
public final class CharReplacementTable {
    private static final char[][] EMPTY_REPLACEMENT_ARRAY = (char[][]) Array.newInstance(Character.TYPE, new int[]{0, 0});
    private final char[][] replacementArray;

    private CharReplacementTable(char[][] replacementArray) {
        this.replacementArray = replacementArray;
    }

    public static CharReplacementTable create(Map<Character, String> sequences) {
        return new CharReplacementTable(createReplacementArray(sequences));
    }

    @VisibleForTesting2
    public static char[][] createReplacementArray(Map<Character, String> sequences) {
        ArgumentChecks.checkNotNull(sequences);
        // Empty input returns the shared zero-length table instead of allocating a new one.
        if (sequences.isEmpty()) {
            return EMPTY_REPLACEMENT_ARRAY;
        }
        // Indexed by character, sized to the largest mapped character
        char[][] replacements = new char[(Collections.max(sequences.keySet()).charValue() + 1)][];
        // Unmapped characters below the maximum keep null rows; e.g. keys 'a' and 'c' give an
        // array of length 100 with only indexes 97 and 99 filled.
        for (Character ch : sequences.keySet()) {
            replacements[ch.charValue()] = sequences.get(ch).toCharArray();
        }
        return replacements;
    }

    public char[][] getReplacementArray() {
        return this.replacementArray;
    }
}
