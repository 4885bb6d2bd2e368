/*
 * Declares how a compiled SQL statement runs: plain execution, insert, update/delete count, and
 * single-value long or nullable string queries.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface SqlStatement extends SqlProgram {
    void execute();

    long executeInsert();

    int executeUpdateDelete();

    long simpleQueryForLong();

    @Nullable
    String simpleQueryForString();
}
