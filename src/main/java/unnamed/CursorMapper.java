/*
 * Maps an Android database Cursor to a single value of type T.
 */
package unnamed;

import android.database.Cursor;

public interface CursorMapper<T> {
    T map(Cursor cursor);
}
