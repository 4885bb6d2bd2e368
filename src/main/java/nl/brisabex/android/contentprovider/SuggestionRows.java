/*
 * Defines the column layout of search suggestion cursors and builds rows that fit it. Both cursor
 * kinds share the first seven columns by index, and only the keyword layout adds an eighth for
 * intent extra data. A RowBuilder must be created with the same size as the cursor that receives
 * its row, which the paired factory methods here provide.
 */
package nl.brisabex.android.contentprovider;

import android.app.SearchManager;
import android.database.MatrixCursor;

import androidx.annotation.NonNull;

public class SuggestionRows {

    /**
     * These are positions in both the column-name array and each row array, so a value set through
     * RowBuilder lands under the matching column name.
     */
    private static final int COLUMN_ID = 0;
    private static final int COLUMN_TEXT_FIRST_LINE = 1;
    private static final int COLUMN_TEXT_SECOND_LINE = 2;
    private static final int COLUMN_INTENT_DATA = 3;
    private static final int COLUMN_ICON_FIRST_LINE = 4;
    private static final int COLUMN_INTENT_ACTION = 5;
    private static final int COLUMN_FLAGS = 6;
    private static final int COLUMN_INTENT_EXTRA_DATA = 7;

    /**
     * The recent-search layout stops before index 7, so it has no extra-data column.
     */
    private static final int SUGGESTIONS_KEYWORDS_SIZE = 8;
    private static final int SUGGESTIONS_RECENT_SEARCHES_SIZE = 7;

    private SuggestionRows() { }

    public static MatrixCursor getCursorForKeywords() {
        String columns[] = initColumns(SUGGESTIONS_KEYWORDS_SIZE);
        columns[COLUMN_INTENT_EXTRA_DATA] = SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA;
        return new MatrixCursor(columns);
    }

    public static MatrixCursor getCursorForRecentSearches() {
        return new MatrixCursor(initColumns(SUGGESTIONS_RECENT_SEARCHES_SIZE));
    }

    public static RowBuilder getRowBuilderForKeywords() {
        return new RowBuilder(SUGGESTIONS_KEYWORDS_SIZE);
    }

    public static RowBuilder getRowBuilderForRecentSearches() {
        return new RowBuilder(SUGGESTIONS_RECENT_SEARCHES_SIZE);
    }

    /**
     * Fills indexes 0 to 6; the caller adds index 7 when its size allows.
     */
    private static String[] initColumns(int size) {
        String columns[] = new String[size];
        columns[COLUMN_ID] = "_id";
        columns[COLUMN_TEXT_FIRST_LINE] = SearchManager.SUGGEST_COLUMN_TEXT_1;
        columns[COLUMN_TEXT_SECOND_LINE] = SearchManager.SUGGEST_COLUMN_TEXT_2;
        columns[COLUMN_INTENT_DATA] = SearchManager.SUGGEST_COLUMN_INTENT_DATA;
        columns[COLUMN_ICON_FIRST_LINE] = SearchManager.SUGGEST_COLUMN_ICON_1;
        columns[COLUMN_INTENT_ACTION] = SearchManager.SUGGEST_COLUMN_INTENT_ACTION;
        columns[COLUMN_FLAGS] = SearchManager.SUGGEST_COLUMN_FLAGS;
        return columns;
    }

    public static class RowBuilder {
        private Object columns[];

        public RowBuilder(int size) {
            this.columns = new Object[size];
        }

        public RowBuilder setId(@NonNull Object data) {
            this.columns[COLUMN_ID] = data;
            return this;
        }

        public RowBuilder setTextOnFirstLine(@NonNull Object data) {
            this.columns[COLUMN_TEXT_FIRST_LINE] = data;
            return this;
        }

        public RowBuilder setTextOnSecondLine(Object data) {
            this.columns[COLUMN_TEXT_SECOND_LINE] = data;
            return this;
        }

        public RowBuilder setIntentData(Object data) {
            this.columns[COLUMN_INTENT_DATA] = data;
            return this;
        }

        public RowBuilder setIcon(Object resourceId) {
            this.columns[COLUMN_ICON_FIRST_LINE] = resourceId;
            return this;
        }

        public RowBuilder setIntentAction(Object intentAction) {
            this.columns[COLUMN_INTENT_ACTION] = intentAction;
            return this;
        }

        public RowBuilder setColumnFlags(Object flags) {
            this.columns[COLUMN_FLAGS] = flags;
            return this;
        }

        /**
         * On a builder of size 7 this throws ArrayIndexOutOfBoundsException, because index 7 does
         * not exist there.
         */
        public RowBuilder setIntentExtraData(Object data) {
            this.columns[COLUMN_INTENT_EXTRA_DATA] = data;
            return this;
        }

        /**
         * Returns the builder's own array, with unset columns left null. MatrixCursor.addRow
         * rejects it if its length differs from the cursor's column count.
         */
        public Object[] build() {
            return this.columns;
        }
    }
}
