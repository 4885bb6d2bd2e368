package nl.brisabex.android.utils.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;

/**
 * Adds the custom_var_visitor_cache table to an existing Google Analytics database
 * when that table is missing.
 */
public class GoogleAnalyticsDbFixer {
    private static final String DATABASE_NAME = "google_analytics.db";
    /**
     * IF NOT EXISTS turns this into a no-op when the table is already there, so it is safe to run
     * on every call.
     */
    static String CREATE_CUSTOM_VAR_VISITOR_CACHE_TABLE = "CREATE TABLE IF NOT EXISTS custom_var_visitor_cache " +
                "(" +
                "'cv_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "'cv_index' INTEGER NOT NULL, " +
                "'cv_name' CHAR(64) NOT NULL, " +
                "'cv_value' CHAR(64) NOT NULL);";

    public static void fixGoogleAnalyticsDb(Context context) {
        // Every failure is swallowed, so this method never throws to its caller.
        try {
            File dbPath = context.getDatabasePath(DATABASE_NAME);
            // Without the file there is nothing to repair; openDatabase with flags 0 would not
            // create it.
            if(!dbPath.exists()) return;
            //open google analytics db
            SQLiteDatabase sqlite = null;
            try {
                sqlite = SQLiteDatabase.openDatabase(dbPath.getPath(), null, 0);

                // if table does not exist create it
                sqlite.execSQL(CREATE_CUSTOM_VAR_VISITOR_CACHE_TABLE);

            } catch (SQLiteException e) {
                // ignored
            } finally {
                // Closed in finally so the handle is released even when execSQL throws.
                if (sqlite != null) sqlite.close();
            }
        } catch (Exception e) {
            // ignored
        }

    }
}
