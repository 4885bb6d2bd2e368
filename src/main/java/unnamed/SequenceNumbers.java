/*
 * Hands out increasing ints starting at 1; next is synchronized, so two concurrent calls cannot
 * read the same counter value.
 */
package unnamed;

public final class SequenceNumbers {
    private static int sequenceNumber = 1;

    private SequenceNumbers() {
    }

    public static synchronized int next() {
        int i;
        i = sequenceNumber;
        sequenceNumber = i + 1;
        return i;
    }
}
