/*
 * Adapts a SQLiteOpenHelper to the DatabaseProvider interface by forwarding both database getters
 * to the wrapped helper, which still opens, creates and upgrades the database itself.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelperWrapper implements DatabaseProvider {
    private final SQLiteOpenHelper sqliteOpenHelper;

    public DatabaseHelperWrapper(final SQLiteOpenHelper sqliteOpenHelper) {
        this.sqliteOpenHelper = sqliteOpenHelper;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return sqliteOpenHelper.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return sqliteOpenHelper.getWritableDatabase();
    }
}
