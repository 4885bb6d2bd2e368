/*
 * Builds MatrixCursor objects shaped for Android search suggestions, and builds their rows by
 * array index. The index constants fix the suggestion column at each slot. initColumns writes
 * column names at those slots and Builder writes row values at the same slots, so a keyword row
 * lines up with the keyword cursor and a recent-search row with the recent-search cursor. Keyword
 * arrays have eight slots and recent-search arrays have seven.
 */
package nl.brisabex.android.contentprovider;

import android.app.SearchManager;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

class SuggestionHelper {

    /**
     * These slot indices are shared by initColumns and Builder, so a column name and its value
     * land at the same position. They cover 0 to 7 with no gap; icon is at 4 and intent data is at
     * 3.
     */
    private static final int COLUMN_ID = 0;
    private static final int COLUMN_TEXT_FIRST_LINE = 1;
    private static final int COLUMN_TEXT_SECOND_LINE = 2;
    private static final int COLUMN_ICON_FIRST_LINE = 4;
    private static final int COLUMN_INTENT_DATA = 3;
    private static final int COLUMN_INTENT_ACTION = 5;
    private static final int COLUMN_FLAGS = 6;
    private static final int COLUMN_INTENT_EXTRA_DATA = 7;

    /**
     * A length of 8 covers indices 0 to 7. A length of 7 covers 0 to 6 and leaves out
     * COLUMN_INTENT_EXTRA_DATA.
     */
    private static final int SUGGESTIONS_KEYWORDS_SIZE = 8;
    private static final int SUGGESTIONS_RECENT_SEARCHES_SIZE = 7;

    private SuggestionHelper() {}

    private static String[] initColumns(final int size){
        final String[] columns = new String[size];
        columns[COLUMN_ID]                  = BaseColumns._ID;
        columns[COLUMN_TEXT_FIRST_LINE]     = SearchManager.SUGGEST_COLUMN_TEXT_1;
        columns[COLUMN_TEXT_SECOND_LINE]    = SearchManager.SUGGEST_COLUMN_TEXT_2;
        columns[COLUMN_ICON_FIRST_LINE]     = SearchManager.SUGGEST_COLUMN_ICON_1;
        columns[COLUMN_INTENT_DATA]         = SearchManager.SUGGEST_COLUMN_INTENT_DATA;
        columns[COLUMN_INTENT_ACTION]       = SearchManager.SUGGEST_COLUMN_INTENT_ACTION;
        columns[COLUMN_FLAGS]               = SearchManager.SUGGEST_COLUMN_FLAGS;
        return columns;
    }

    public static MatrixCursor getCursorForKeywords(){
        final String[] keywordsColumns = initColumns(SUGGESTIONS_KEYWORDS_SIZE);
        // initColumns leaves slot 7 null, so its name is set here before the array goes to the
        // cursor.
        keywordsColumns[COLUMN_INTENT_EXTRA_DATA] = SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA;
        return new MatrixCursor(keywordsColumns);
    }

    public static MatrixCursor getCursorForRecentSearches(){
        return new MatrixCursor(initColumns(SUGGESTIONS_RECENT_SEARCHES_SIZE));
    }

    /***
     * Use to fill rows cursor for Keywords Suggestions.
     * Call {@link Builder#build()} to obtain object values
     */
    public static Builder getRowBuilderForKeywords() {
        return new Builder(SUGGESTIONS_KEYWORDS_SIZE);
    }

    /***
     * Use to fill rows cursor for Recent Search Suggestions.
     * Call {@link Builder#build()} to obtain object values
     */
    public static Builder getRowBuilderForRecentSearches() {
        return new Builder(SUGGESTIONS_RECENT_SEARCHES_SIZE);
    }

    public static class Builder{

        private Object[] columns;

        /**
         * The size should equal the matching cursor's column count. A setter whose index is not
         * below size throws ArrayIndexOutOfBoundsException; for example, setIntentExtraData on a
         * size-7 builder writes index 7 and fails.
         */
        public Builder(final int size){
            columns = new Object[size];
        }

        public Builder setId(@NonNull Object value){
            columns[COLUMN_ID] = value;
            return this;
        }

        public Builder setTextOnFirstLine(@NonNull Object value){
            columns[COLUMN_TEXT_FIRST_LINE] = value;
            return this;
        }

        public Builder setTextOnSecondLine(Object value){
            columns[COLUMN_TEXT_SECOND_LINE] = value;
            return this;
        }

        public Builder setIcon(Object value){
            columns[COLUMN_ICON_FIRST_LINE] = value;
            return this;
        }

        public Builder setIntentData(Object value){
            columns[COLUMN_INTENT_DATA] = value;
            return this;
        }

        public Builder setIntentAction(Object value){
            columns[COLUMN_INTENT_ACTION] = value;
            return this;
        }

        public Builder setColumnFlags(Object value){
            columns[COLUMN_FLAGS] = value;
            return this;
        }

        public Builder setIntentExtraData(Object value){
            columns[COLUMN_INTENT_EXTRA_DATA] = value;
            return this;
        }

        /**
         * Returns the builder's own array, not a copy, so later setter calls change an array
         * already handed out.
         */
        public Object[] build(){
            return columns;
        }
    }
}
