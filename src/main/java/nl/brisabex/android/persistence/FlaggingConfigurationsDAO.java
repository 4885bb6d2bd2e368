/*
 * Persists flag-ad configurations in a SQLite table and reads them back. The Columns enum gives
 * each column's name, SQL type and extra clause, and it feeds both the CREATE TABLE string and the
 * projection used by fetchAll. storeConfigurations empties the table and inserts every entry of a
 * SparseArray in one transaction. getAllConfigurations rebuilds a SparseArray keyed by id from all
 * rows. Booleans go in as integers and are compared to 1 on read, and subreason id lists are
 * flattened to a pipe-separated string and parsed back.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.capi.json.FlagAdConfiguration;

public class FlaggingConfigurationsDAO extends MpDAO {

    public static final String TABLE_NAME = "flaggingConfigurations";

    // BEWARE: don't change the column names, it will mess up all data!
    public enum Columns implements MpTableColumns {
        /**
         * Only the id column carries an extra clause; the rest use the two-argument constructor,
         * which sets extra to an empty string.
         */
        CONFIGURATION_ID("id", "integer", "primary_key"),
        CONFIGURATION_LABEL("label", "text"),
        CUSTOM_TEXT_REQUIRED("custom_text_required", "integer"),
        CATEGORY_REQUIRED("category_required", "integer"),
        MORE_INFO_URL("more_info_url", "text"),
        SUB_TEXT("sub_text", "text"),
        /**
         * Text because the subreason id list is stored flattened, e.g. [3, 7] as "3|7|".
         */
        SUB_REASONS("sub_reasons", "text");

        final String name;
        final String type;
        private final String extra;

        Columns(final String name, final String type) {
            this(name, type, "");
        }

        Columns(final String name, final String type, final String extra) {
            this.name = name;
            this.type = type;
            this.extra = extra;
        }

        public String getColumnExtra(){
            return extra;
        }

        public String getColumnName() {
            return name;
        }

        public String getColumnType() {
            return type;
        }
    }

    // BEWARE: don't change this string, it will mess up all data!
    private static final String CREATE_FLAGGING_CONFIGURATIONS = "CREATE TABLE if not exists " +
            TABLE_NAME + " (" +
            getColumnsAsSqliteString(getTableColumns()) +
            ");";

    /**
     * Passing "1" as the where clause matches every row, so the whole table is cleared.
     */
    private static void deleteAllConfigurations(SQLiteDatabase db) {
        db.delete(TABLE_NAME, "1", null);
    }

    /**
     * Selects every column of every row, in enum declaration order, with no filter or ordering;
     * the caller closes the returned cursor.
     */
    public static Cursor fetchAll(SQLiteDatabase db) {
        return db.query(TABLE_NAME, getColumnsAsArray(), null, null, null, null, null);
    }

    /**
     * Reverses toSubreasonsString: "3|7|" splits to ["3", "7"] because split drops trailing empty
     * pieces, giving [3, 7]; null yields an empty list, and pieces such as "x" that fail to parse
     * are skipped.
     */
    private static List<Integer> fromSubreasonsString(String subreasonsString) {
        ArrayList<Integer> subreasonsList = new ArrayList<Integer>();
        if(subreasonsString != null) {
            // The pipe is escaped because split takes a regex, where a bare | would match the
            // empty string between every character.
            String[] splittedSubreasons = subreasonsString.split("\\|");
            for (int x = 0; x < splittedSubreasons.length; x++) {
                try {
                    subreasonsList.add(Integer.parseInt(splittedSubreasons[x]));
                } catch(NumberFormatException nfe) {
                    // skip parsing non numeric values
                }
            }
        }
        return subreasonsList;
    }

    /**
     * Reads every row into an array keyed by configuration id; a null cursor or an empty table
     * gives an empty array, and a later row with an id already seen would replace the earlier
     * entry.
     */
    public static SparseArray<FlagAdConfiguration> getAllConfigurations(SQLiteDatabase db) {
        SparseArray<FlagAdConfiguration> configurationArray = new SparseArray<FlagAdConfiguration>();
        Cursor cursor = fetchAll(db);
        if (cursor != null && cursor.getCount() > 0) {
            // Column indexes are looked up once by name before the loop rather than for each row.
            int configurationIdIndex = cursor.getColumnIndex(Columns.CONFIGURATION_ID.name);
            int configurationLabelIndex = cursor.getColumnIndex(Columns.CONFIGURATION_LABEL.name);
            int customTextRequiredIndex = cursor.getColumnIndex(Columns.CUSTOM_TEXT_REQUIRED.name);
            int categoryRequiredIndex = cursor.getColumnIndex(Columns.CATEGORY_REQUIRED.name);
            int moreInfoUrlIndex = cursor.getColumnIndex(Columns.MORE_INFO_URL.name);
            int subTextIndex = cursor.getColumnIndex(Columns.SUB_TEXT.name);
            int subreasonsIndex = cursor.getColumnIndex(Columns.SUB_REASONS.name);

            // The count check above ensures moveToFirst lands on a row, so the do-while reads at
            // least one row before moveToNext ends it.
            cursor.moveToFirst();
            do {
                FlagAdConfiguration configuration = new FlagAdConfiguration();
                configuration.id = cursor.getInt(configurationIdIndex);
                configuration.name = cursor.getString(configurationLabelIndex);
                // Only exactly 1 reads as true; 0 or any other stored value gives false.
                configuration.customTextRequired = (cursor.getInt(customTextRequiredIndex) == 1);
                configuration.selectedCategoryRequired = (cursor.getInt(categoryRequiredIndex) == 1);
                configuration.moreInfoUrl = cursor.getString(moreInfoUrlIndex);
                configuration.subtext = cursor.getString(subTextIndex);
                configuration.subreasonIds = fromSubreasonsString(cursor.getString(subreasonsIndex));
                configurationArray.put(configuration.id, configuration);
            } while (cursor.moveToNext());

            // The cursor is closed on both branches, so it is released whether or not rows were
            // found.
            cursor.close();
        } else {
            if(cursor != null) {
                cursor.close();
            }
        }
        return configurationArray;
    }

    /**
     * Produces the names in enum order (id, label, custom_text_required, ..., sub_reasons);
     * fetchAll uses this as its projection.
     */
    public static String[] getColumnsAsArray() {
        Columns[] columnsArray = Columns.values();
        String[] columnNames = new String[columnsArray.length];

        for (int i = 0; i < columnsArray.length; i++) {
            columnNames[i] = columnsArray[i].name;
        }

        return columnNames;
    }

    /**
     * Maps one configuration to one row; the two boolean fields are put as Boolean values, which
     * SQLite stores as 1 or 0 and getAllConfigurations reads back by comparing to 1.
     */
    public static ContentValues getContentValues(FlagAdConfiguration configuration) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(Columns.CONFIGURATION_ID.name, configuration.id);
        initialValues.put(Columns.CONFIGURATION_LABEL.name, configuration.name);
        initialValues.put(Columns.CUSTOM_TEXT_REQUIRED.name, configuration.customTextRequired);
        initialValues.put(Columns.CATEGORY_REQUIRED.name, configuration.selectedCategoryRequired);
        initialValues.put(Columns.MORE_INFO_URL.name, configuration.moreInfoUrl);
        initialValues.put(Columns.SUB_TEXT.name, configuration.subtext);
        // A null subreason list is stored as an empty string.
        initialValues.put(Columns.SUB_REASONS.name, toSubreasonsString(configuration.subreasonIds));
        return initialValues;
    }

    public static String getCreateTableStatement() {
        return CREATE_FLAGGING_CONFIGURATIONS;
    }

    public static MpTableColumns[] getTableColumns() {
        return Columns.values();
    }

    /**
     * Replaces the whole table with the given configurations and returns false if any insert
     * returned -1. The delete runs before the transaction begins, and the transaction is still
     * marked successful when an insert returns -1, so the rows that did insert are kept.
     */
    public static boolean storeConfigurations(SQLiteDatabase db, SparseArray<FlagAdConfiguration> configurations) {
        deleteAllConfigurations(db);

        boolean success = true;
        db.beginTransaction();
        try {
            for (int i = 0; i < configurations.size(); i++) {
                // Walks the array by index and fetches each value through keyAt, so rows are
                // inserted in ascending key order.
                long insertId = db.insert(TABLE_NAME, null, getContentValues(configurations.get(configurations.keyAt(i))));
                if (-1L == insertId) {
                    success = false;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; if an insert
            // throws, every insert in this batch is rolled back.
            db.endTransaction();
        }
        return success;
    }

    /**
     * Appends each id followed by a pipe, so [3, 7] becomes "3|7|" with a trailing pipe.
     */
    private static String toSubreasonsString(List<Integer> subreasonsList) {
        StringBuilder sb = new StringBuilder();
        if(subreasonsList != null) {
            for (Integer subType : subreasonsList) {
                sb.append(subType);
                sb.append("|");
            }
        }
        return sb.toString();
    }
}
