/*
 * Reads, writes and defines a SQLite table of categories that form a tree through parent ids. The
 * Columns enum is the one list of column names and types, and it drives the query projection, the
 * create statement and the insert column list. getAllCategoriesMap rebuilds the tree from rows and
 * makes placeholder entries for ids first seen as parents, while storeCategories replaces the
 * whole table inside one transaction. The table from getCreateTableStatement must exist before
 * either method runs.
 */
package nl.brisabex.android.persistence;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.evtetec.android.core.datamodel.MpCategory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ColumnInfo;
import unnamed.ColumnUtils;

public class MpCategoriesDAO extends ColumnUtils {
    
    public static final String TABLE_NAME = "categories";
    
    /**
     * The order of the constants sets the projection order and the column order in the create
     * statement; the two-argument constructor gives an empty extra constraint.
     */
    public static enum Columns implements ColumnInfo {
        CATEGORY_ID("category_id", "integer"),
        PARENT_CATEGORY_ID("parent_category_id", "integer"),
        TITLE("title", "text", "NOT NULL"),
        /**
         * FREE and INSERTION_FEE are still NOT NULL, so storeCategories writes -1 into both.
         */
        @Deprecated
        FREE("free", "integer", "NOT NULL"),
        @Deprecated
        INSERTION_FEE("insertion_fee", "integer", "NOT NULL"),
        PLACE_AD_ALLOWED("place_ad_allowed", "integer"),
        HIDE_ON_BROWSE("hide_on_browse", "integer");
        
        final String name;
        final String type;
        private final String extra;
        
        private Columns(String name, String type, String extra) {
            this.name = name;
            this.type = type;
            this.extra = extra;
        }
        
        private Columns(String name, String type) {
            this(name, type, "");
        }
        
        public String getColumnName() {
            return name;
        }
        
        public String getColumnType() {
            return type;
        }
        
        public String getColumnExtra() {
            return extra;
        }
    }
    
    /**
     * This method returns all categories as a Map<Integer,MpCategory> where the Integer key is the category id.
     */
    public static Map<Integer, MpCategory> getAllCategoriesMap(SQLiteDatabase db) {
        Map<Integer, MpCategory> result = new LinkedHashMap<Integer, MpCategory>();
        // Ordering by _ROWID_ returns rows in insertion order, and the LinkedHashMap keeps ids in
        // the order they are first seen, either as a row or as a parent.
        Cursor c = db.query(TABLE_NAME, getColumnsAsArray(), null, null, null, null, "_ROWID_ ASC");
        // A null or empty cursor yields an empty map.
        if (c != null && c.getCount() > 0) {
            final int categoryIdIndex = c.getColumnIndex(Columns.CATEGORY_ID.name);
            final int parentCategoryIndex = c.getColumnIndex(Columns.PARENT_CATEGORY_ID.name);
            final int titleIndex = c.getColumnIndex(Columns.TITLE.name);
            final int placeAdAllowedIndex = c.getColumnIndex(Columns.PLACE_AD_ALLOWED.name);
            final int hideOnBrowseIndex = c.getColumnIndex(Columns.HIDE_ON_BROWSE.name);
            c.moveToFirst();
            do {
                final int myCategoryId = c.getInt(categoryIdIndex);
                // The entry may already exist as a placeholder made for an earlier child, so its
                // fields are filled in rather than replaced, and that child keeps its link.
                MpCategory category = getCategory(result, myCategoryId);
                category.setName(c.getString(titleIndex));
                final int parentCategoryID = c.getInt(parentCategoryIndex);
                final boolean placeAdAllowedNull = c.isNull(placeAdAllowedIndex);
                final boolean hideOnBrowseNull = c.isNull(hideOnBrowseIndex);
                // A NULL flag leaves the category's current value untouched, and only the value 1
                // counts as true.
                if (!placeAdAllowedNull) {
                    category.placeAdAllowed = c.getInt(placeAdAllowedIndex) == 1 ? true : false;
                }
                if (!hideOnBrowseNull) {
                    category.hideOnBrowse = c.getInt(hideOnBrowseIndex) == 1 ? true : false;
                }
                final MpCategory parentCategory = getCategory(result, parentCategoryID);
                category.setParentCategory(parentCategory);
                // The row with id 0 gets itself as its parent but is not added to its own
                // children. For example, row (5, parent 0) creates placeholder 0 and adds 5 to its
                // children, and a later row (0, parent 0) then gives that same object its title.
                if (myCategoryId != 0) {
                    parentCategory.children.add(category);
                }
            }while (c.moveToNext());
            c.close();
        } else {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }
    
    /**
     * A new entry gets its id and an empty child list and is put in the map, so later rows reuse
     * the same object.
     */
    private static MpCategory getCategory(Map<Integer, MpCategory> result, int id) {
        MpCategory parentCategory;
        if (result.containsKey(id)) {
            parentCategory = result.get(id);
        } else {
            parentCategory = new MpCategory();
            parentCategory.setCategoryId(Integer.valueOf(id));
            parentCategory.setSubCategories(new ArrayList<MpCategory>());
            result.put(id, parentCategory);
        }
        return parentCategory;
    }
    
    public static void deleteAllCategories(SQLiteDatabase db) {
        // The where clause "1" matches every row.
        db.delete(TABLE_NAME, "1", null);
    }
    
    public static void storeCategories(SQLiteDatabase database, Map<Integer, MpCategory> categories) {
        // Compiled once and reused for each category, with placeholders 1 to 7 bound in the order
        // of the column list.
        SQLiteStatement stmt = database.compileStatement("INSERT INTO " + TABLE_NAME + "(" + Columns.CATEGORY_ID.name + "," + Columns.PARENT_CATEGORY_ID.name + ","
                + Columns.TITLE.name + "," + Columns.FREE.name + "," + Columns.INSERTION_FEE.name + "," + Columns.PLACE_AD_ALLOWED.name + "," + Columns.HIDE_ON_BROWSE.name
                + ") VALUES(?,?,?,?,?,?,?)");
        database.beginTransaction();
        try {
            // The delete runs inside the transaction, so a failed insert rolls back to the old
            // rows.
            deleteAllCategories(database);
            for (MpCategory category : categories.values()) {
                DatabaseUtils.bindObjectToProgram(stmt, 1, category.getCategoryId());
                DatabaseUtils.bindObjectToProgram(stmt, 2, category.getParentCategory().getCategoryId());
                DatabaseUtils.bindObjectToProgram(stmt, 3, category.getName());
                DatabaseUtils.bindObjectToProgram(stmt, 4, -1);
                DatabaseUtils.bindObjectToProgram(stmt, 5, -1);
                // Boolean values bind as 1 or 0, which matches the == 1 test used when reading.
                DatabaseUtils.bindObjectToProgram(stmt, 6, category.placeAdAllowed);
                DatabaseUtils.bindObjectToProgram(stmt, 7, category.hideOnBrowse);
                stmt.executeInsert();
                // Clearing the bindings stops one category's values from carrying into the next
                // insert.
                stmt.clearBindings();
            }
            database.setTransactionSuccessful();
        }
        finally {
            if (stmt != null) {
                stmt.close();
            }
            database.endTransaction();
        }
    }
    
    public static String[] getColumnsAsArray() {
        Columns[] cols = Columns.values();
        String[] rtn = new String[cols.length];
        for (int i = 0; i < cols.length; i++) {
            rtn[i] = cols[i].name;
        }
        return rtn;
    }
    
    // create table
    private static final String CREATE_CATEGORIES = "CREATE TABLE if not exists " + TABLE_NAME + " ( _ROWID_ integer primary key AUTOINCREMENT, " + ColumnUtils.getColumnsAsSqliteString(getTableColumns()) + ");";
    
    /**
     * The AUTOINCREMENT _ROWID_ key gives increasing row ids that keep the insertion order the
     * read query relies on, and "if not exists" makes repeated runs do nothing.
     */
    public static String getCreateTableStatement() {
        return CREATE_CATEGORIES;
    }
    
    public static ColumnInfo[] getTableColumns() {
        return Columns.values();
    }
}
