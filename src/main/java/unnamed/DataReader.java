/*
 * Reader of single values, ints and longs whose read methods may throw EOFException, with hasMore
 * as a separate check.
 */
package unnamed;

import java.io.EOFException;

public interface DataReader extends BaseReader {

    int read() throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    boolean hasMore();
}
