/*
 * Keeps a capped, newest-first list of viewed ads in one SQLite table, with one row per ad id. The
 * Columns enum supplies every column name and type, and these feed the create statement, the query
 * projection and the row values. storeRecentView upserts a row stamped with the current time and
 * then trims the table, so a re-viewed ad moves back to the top. getAllRecentViews maps the stored
 * rows, newest first, into listing items.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtetec.android.core.datamodel.MpAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AdListingItem;

public class MpRecentViewsDAO {

    public static final String RECENT_VIEWS_TABLE = "recent_views";

    private static final int MAX_RECENT_VIEWS = 36;

    /**
     * The UNIQUE constraint on ad_id is what lets replace in storeRecentView overwrite an ad's
     * earlier row instead of adding a second one.
     */
    private static final String CREATE_RECENT_VIEWS = "CREATE TABLE if not exists " + RECENT_VIEWS_TABLE + " ("
            + getColumnsAsSqliteString() + ", UNIQUE(" + Columns.AD_ID.name + "));";

    // Keeps only the MAX_RECENT_VIEWS most recent entries.
    private static void cropRecentViews(SQLiteDatabase pDatabase) {
        // Sorting newest first puts the first row to drop at index MAX_RECENT_VIEWS.
        Cursor lOldestViewCursor = pDatabase.query(RECENT_VIEWS_TABLE, new String[] { Columns.DATE_TIME.name }, null, null,
                null, null, Columns.DATE_TIME.name + " desc");
        int lCount = lOldestViewCursor.getCount();
        if (lCount > MAX_RECENT_VIEWS) {
            // With 40 rows, index 36 is the 37th newest; deleting every row with datetime at or
            // below its value removes it and the 3 older rows, leaving 36. Rows that share that
            // exact timestamp are removed as well.
            lOldestViewCursor.moveToPosition(MAX_RECENT_VIEWS);
            long datetime = lOldestViewCursor.getLong(0);
            lOldestViewCursor.close();
            // The literal column name here must stay equal to Columns.DATE_TIME's name.
            String lDeleteStatement = String.format(Locale.US,
                    "DELETE FROM %s WHERE datetime <= %d;",
                    RECENT_VIEWS_TABLE, datetime);
            pDatabase.execSQL(lDeleteStatement);
        } else {
            lOldestViewCursor.close();
        }
    }

    public static void deleteAllRecentViews(SQLiteDatabase pDatabase) {
        // A where clause of "1" matches every row.
        pDatabase.delete(RECENT_VIEWS_TABLE, "1", null);
    }

    public static void deleteFavorite(SQLiteDatabase pDatabase, String pSearchAgentId) {
        // Removes the row whose ad_id equals the given id; an unknown id deletes nothing.
        pDatabase.delete(RECENT_VIEWS_TABLE, Columns.AD_ID.name + " = ?", new String[] { pSearchAgentId });
    }

    public static List<AdListingItem> getAllRecentViews(SQLiteDatabase pDatabase) {
        List<AdListingItem> lList = new ArrayList<AdListingItem>();
        Cursor lCursor = pDatabase.query(RECENT_VIEWS_TABLE, getColumnsAsArray(), null, null, null, null, Columns.DATE_TIME.name
                + " desc");
        // An empty table yields an empty list, and the do-while runs only once a first row exists.
        if (lCursor != null && lCursor.getCount() > 0) {
            // Column indices are looked up once, outside the row loop.
            int adId = lCursor.getColumnIndex(Columns.AD_ID.name);
            int mainCat = lCursor.getColumnIndex(Columns.MAIN_CATEGORY_ID.name);
            int subCat = lCursor.getColumnIndex(Columns.SUB_CATEGORY_ID.name);
            int imageRes = lCursor.getColumnIndex(Columns.IMAGE_RESOURCE.name);
            int title = lCursor.getColumnIndex(Columns.TITLE.name);
            int price = lCursor.getColumnIndex(Columns.DISPLAY_PRICE.name);

            lCursor.moveToFirst();
            do {
                AdListingItem lAdItem = new AdListingItem();
                lAdItem.setAdId(lCursor.getString(adId));
                lAdItem.setL1CategoryId(lCursor.getInt(mainCat));
                lAdItem.setL2CategoryId(lCursor.getInt(subCat));
                lAdItem.setTitle(lCursor.getString(title));
                lAdItem.setDisplayPrice(lCursor.getString(price));
                lAdItem.setImageResource(lCursor.getString(imageRes));
                lList.add(lAdItem);

            } while (lCursor.moveToNext());
            lCursor.close();
        } else if (lCursor != null) {
            lCursor.close();
        }
        return lList;
    }

    /**
     * Names come back in enum declaration order.
     */
    public static String[] getColumnsAsArray() {
        Columns[] languageColumns = Columns.values();
        String[] retArray = new String[languageColumns.length];
        for (int i = 0; i < languageColumns.length; i++) {
            retArray[i] = languageColumns[i].name;
        }
        return retArray;
    }

    private static String getColumnsAsSqliteString() {
        boolean lFirst = true;
        StringBuilder lBuilder = new StringBuilder();
        // Each column is emitted as "name type ", with commas only between entries.
        for (Columns col : Columns.values()) {
            if (lFirst) {
                lFirst = false;
            } else {
                lBuilder.append(",");
            }
            lBuilder.append(col.name);
            lBuilder.append(" ");
            lBuilder.append(col.type);
            lBuilder.append(" ");
        }
        return lBuilder.toString();
    }

    public static ContentValues getContentValues(MpAd pAd) {
        ContentValues lValues = new ContentValues();
        lValues.put(Columns.AD_ID.name, pAd.getUrn());

        lValues.put(Columns.MAIN_CATEGORY_ID.name, pAd.getAdCategory().getParentCategory().getCategoryId());
        lValues.put(Columns.SUB_CATEGORY_ID.name, pAd.getCategoryId());

        lValues.put(Columns.IMAGE_RESOURCE.name, pAd.getThumbUrl());

        // This timestamp both orders the list and decides what cropRecentViews deletes.
        lValues.put(Columns.DATE_TIME.name, System.currentTimeMillis());

        lValues.put(Columns.TITLE.name, pAd.getTitle());

        lValues.put(Columns.DISPLAY_PRICE.name, pAd.getPriceString());
        return lValues;
    }

    public static String getCreateTableStatement() {
        return CREATE_RECENT_VIEWS;
    }

    public static boolean storeRecentView(SQLiteDatabase pDatabase, MpAd pAd) {

        // replace returns -1 on failure, but trimming still runs either way.
        boolean success = pDatabase.replace(RECENT_VIEWS_TABLE, null, getContentValues(pAd)) != -1;
        MpRecentViewsDAO.cropRecentViews(pDatabase);
        return success;
    }

    /**
     * Declaration order sets the column order in both the table and the projection.
     */
    public static enum Columns {
        AD_ID("ad_id", "text"), MAIN_CATEGORY_ID("main_category_id", "integer"), SUB_CATEGORY_ID("sub_category_id", "integer"), IMAGE_RESOURCE(
                "image_resource", "text"), DATE_TIME("datetime", "integer"), TITLE("title", "text"), DISPLAY_PRICE("display_price",
                        "text");

        protected final String name;
        protected final String type;

        private Columns(String pName, String pType) {
            name = pName;
            type = pType;
        }
    }
}
