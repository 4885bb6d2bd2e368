/*
 * Holds a public batch size of 16384, flagged experimental through an empty annotation holder
 * method.
 */
package unnamed;

public final class BatchConstantsKt {
    public static final int BATCH_SIZE = 16384;
    private static final int DEFAULT_THRESHOLD = 128;
    @ExperimentalApi5
    public static void getBATCH_SIZE$annotations() {
    }

}
