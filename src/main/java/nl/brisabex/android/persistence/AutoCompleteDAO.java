/*
 * Stores and reads auto-completion texts in one SQLite table, through static methods that all take
 * a database the caller has opened. The create statement is built once from the Columns enum.
 * Because the pair of table id and text is unique, a replace overwrites a known text instead of
 * adding a second row. Reads filter by table id and sort on the stored time, so the list order
 * follows the most recent store calls.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Texts offered for auto completion, kept per table id (1 holds the e-mail addresses used to sign
 * in), newest first.
 */
public class AutoCompleteDAO {

    public static final String AUTO_COMPLETE_TABLE = "auto_complete";

    /**
     * Built when the class loads, e.g. "CREATE TABLE if not exists auto_complete (table_id integer
     * ,text text ,category_focussed integer ,datetime integer , UNIQUE(table_id, text));".
     */
    private static final String CREATE_AUTO_COMPLETE = "CREATE TABLE if not exists " + AUTO_COMPLETE_TABLE + " ("
            + getColumnsAsSqliteString() + ", UNIQUE(" + Columns.TABLE_ID.name + ", " + Columns.TEXT.name + "));";

    public static List<String> getAutoCompletions(SQLiteDatabase pDatabase, int pTableId) {
        List<String> lList = new ArrayList<>();
        // Only the text column is selected, which is why the loop reads index 0; a table id with
        // no rows gives an empty list.
        Cursor lCursor = pDatabase.query(AUTO_COMPLETE_TABLE, new String[] { Columns.TEXT.name }, Columns.TABLE_ID.name + " = ?",
                new String[] { String.valueOf(pTableId) }, null, null, Columns.DATE_TIME.name + " desc");
        if (lCursor == null) {
            return lList;
        }
        while (lCursor.moveToNext()) {
            lList.add(lCursor.getString(0));
        }
        lCursor.close();
        return lList;
    }

    private static String getColumnsAsSqliteString() {
        StringBuilder lBuilder = new StringBuilder();
        for (Columns col : Columns.values()) {
            if (lBuilder.length() > 0) {
                lBuilder.append(",");
            }
            // Every column definition ends with a space, and a comma goes before each column but
            // the first.
            lBuilder.append(col.name).append(" ").append(col.type).append(" ");
        }
        return lBuilder.toString();
    }

    public static String getCreateTableStatement() {
        return CREATE_AUTO_COMPLETE;
    }

    /**
     * pEmptyFirst removes the table id's earlier entries before the text is stored; storing a
     * known text again moves it to the top.
     */
    public static void storeAutoCompleteEntry(SQLiteDatabase pDatabase, int pTableId, String pText, boolean pCategoryFocussed, boolean pEmptyFirst) {
        if (pEmptyFirst) {
            pDatabase.delete(AUTO_COMPLETE_TABLE, Columns.TABLE_ID.name + " = ?", new String[] { String.valueOf(pTableId) });
        }
        ContentValues lValues = new ContentValues();
        lValues.put(Columns.TABLE_ID.name, pTableId);
        lValues.put(Columns.TEXT.name, pText);
        lValues.put(Columns.CATEGORY_FOCUSSED.name, pCategoryFocussed ? 1 : 0);
        // The current time in milliseconds is the key that getAutoCompletions sorts on, newest
        // first.
        lValues.put(Columns.DATE_TIME.name, System.currentTimeMillis());
        pDatabase.replace(AUTO_COMPLETE_TABLE, null, lValues);
    }

    /**
     * The declaration order sets the column order in the table.
     */
    public static enum Columns {
        TABLE_ID("table_id", "integer"), TEXT("text", "text"), CATEGORY_FOCUSSED("category_focussed", "integer"), DATE_TIME(
                "datetime", "integer");

        protected final String name;
        protected final String type;

        private Columns(String pName, String pType) {
            name = pName;
            type = pType;
        }
    }
}
