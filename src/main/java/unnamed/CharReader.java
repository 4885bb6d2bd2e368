/*
 * Declares one method that reads characters into part of a char array.
 */
package unnamed;

import androidx.annotation.NonNull;

@ExperimentalApi5
public interface CharReader {

    public int read(@NonNull char[] cArr, int i, int i2);
}
