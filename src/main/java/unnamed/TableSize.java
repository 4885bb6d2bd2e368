/*
 * Immutable pair of row and column counts with getters only; nothing checks them, so zero or
 * negative counts are accepted.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class TableSize {
    public static final int $stable = 0;

    private final int columnCount;
    private final int rowCount;

    /**
     * Rows come first here, the reverse of the field order, so check argument order at call sites.
     */
    public TableSize(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public final int getColumnCount() {
        return this.columnCount;
    }

    public final int getRowCount() {
        return this.rowCount;
    }
}
