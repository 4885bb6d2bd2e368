/*
 * Immutable holder of a wanted and an actual invocation count. Each count is available as a raw
 * int or as text from Pluralizer.
 */
package unnamed;

public class InvocationCountMismatch {
    private final int actualCount;
    private final int wantedCount;

    /**
     * The wanted count comes first and the actual count second.
     */
    public InvocationCountMismatch(int wantedCount, int actualCount) {
        this.wantedCount = wantedCount;
        this.actualCount = actualCount;
    }

    public int getActualCount() {
        return this.actualCount;
    }

    public String getPluralizedActualCount() {
        return Pluralizer.pluralize(this.actualCount);
    }

    public String getPluralizedWantedCount() {
        return Pluralizer.pluralize(this.wantedCount);
    }

    public int getWantedCount() {
        return this.wantedCount;
    }
}
