/*
 * Reports the strict memory model as off, and maybeFreeze returns each value unchanged.
 */
package unnamed;

public final class MemoryModelKt {
    private static final boolean strictMemoryModel;

    public static final boolean getStrictMemoryModel() {
        return strictMemoryModel;
    }

    public static final <T> T maybeFreeze(T value) {
        return value;
    }

    static {
        strictMemoryModel = false;
    }
}
