package unnamed;

public final class SmallValueLookup {
    // Maps a zero-based key to its one-based value; unknown keys fall back to 1
    public static int findValue(int key) {
        int[] values = {1, 2, 3, 4, 5, 6};
        int count = 6;
        for (int i = 0; i < count; ++i) {
            int element = values[i];
            int index = element - 1;
            if (element == 0) {
                throw null;
            }
            if (index == key) {
                return element;
            }
        }
        return 1;
    }
}
