/*
 * Keeps ads saved as favorites in one SQLite table, through static methods on a database the
 * caller opens. An ad's urn is its unique key. storeFavorite replaces the row built by
 * getContentValues, which also stamps the current time, and getAllFavorites turns the rows back
 * into PartialAd objects sorted on that time. hasFavoriteWithId and deleteFavorite look rows up by
 * the same urn, and deleteAllFavorites empties the table. Price fields may be null and are set on
 * the PartialAd only when present.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.PriceType;

import java.util.ArrayList;
import java.util.List;

import com.evtetec.android.core.datamodel.PartialAd;

/**
 * The favorites of a signed-out user, kept on the device: one row per ad urn, newest first.
 */
public class LocalFavoritesDAO {

    public static final String LOCAL_FAVORITES_TABLE = "local_favorites";

    /**
     * The unique ad_id lets a replace overwrite the ad's earlier row instead of adding a
     * duplicate.
     */
    private static final String CREATE_LOCAL_FAVORITES = "CREATE TABLE if not exists " + LOCAL_FAVORITES_TABLE + " ("
            + getColumnsAsSqliteString() + ", UNIQUE(" + Columns.AD_ID.name + "));";

    public static void deleteAllFavorites(SQLiteDatabase pDatabase) {
        // The where clause "1" is true for every row, so the whole table is cleared.
        pDatabase.delete(LOCAL_FAVORITES_TABLE, "1", null);
    }

    public static boolean deleteFavorite(SQLiteDatabase pDatabase, String pAdId) {
        // True when at least one row was removed, false for an urn that is not stored.
        return pDatabase.delete(LOCAL_FAVORITES_TABLE, Columns.AD_ID.name + " = ?", new String[] { pAdId }) > 0;
    }

    public static List<PartialAd> getAllFavorites(SQLiteDatabase pDatabase) {
        List<PartialAd> lList = new ArrayList<>();
        // All columns, not getColumnsAsArray: a table from before version 18 has no display price.
        Cursor lCursor = pDatabase.query(LOCAL_FAVORITES_TABLE, null, null, null, null, null,
                Columns.DATE_TIME.name + " desc");
        if (lCursor == null) {
            return lList;
        }
        while (lCursor.moveToNext()) {
            PartialAd lAd = new PartialAd();
            lAd.urn = lCursor.getString(lCursor.getColumnIndex(Columns.AD_ID.name));
            lAd.title = lCursor.getString(lCursor.getColumnIndex(Columns.TITLE.name));
            lAd.categoryId = lCursor.getInt(lCursor.getColumnIndex(Columns.CATEGORY_ID.name));
            String lThumbUrl = lCursor.getString(lCursor.getColumnIndex(Columns.IMAGE_RESOURCE.name));
            // An ad stored without a thumbnail URL keeps a null picture.
            if (lThumbUrl != null) {
                lAd.picture = new MpPicture().setUrlMedium(lThumbUrl);
            }
            int lPrice = lCursor.getColumnIndex(Columns.PRICE_IN_CENTS.name);
            // A null price column leaves the ad's amount unset instead of reading it as a number.
            if (!lCursor.isNull(lPrice)) {
                lAd.setPriceAmount(lCursor.getLong(lPrice));
            }
            int lPriceType = lCursor.getColumnIndex(Columns.PRICE_TYPE.name);
            if (!lCursor.isNull(lPriceType)) {
                lAd.setPriceType(PriceType.fromId(lCursor.getInt(lPriceType)));
            }
            int lDisplayPrice = lCursor.getColumnIndex(Columns.DISPLAY_PRICE.name);
            // getColumnIndex gives -1 when the table lacks the display_price column, and this
            // check keeps such a table readable.
            if (lDisplayPrice >= 0 && !lCursor.isNull(lDisplayPrice)) {
                lAd.setDisplayPrice(lCursor.getString(lDisplayPrice));
            }
            lList.add(lAd);
        }
        lCursor.close();
        return lList;
    }

    /**
     * Column names in enum declaration order, from ad_id first to display_price last.
     */
    public static String[] getColumnsAsArray() {
        Columns[] lColumns = Columns.values();
        String[] retArray = new String[lColumns.length];
        for (int i = 0; i < lColumns.length; i++) {
            retArray[i] = lColumns[i].name;
        }
        return retArray;
    }

    private static String getColumnsAsSqliteString() {
        StringBuilder lBuilder = new StringBuilder();
        for (Columns col : Columns.values()) {
            if (lBuilder.length() > 0) {
                lBuilder.append(",");
            }
            lBuilder.append(col.name).append(" ").append(col.type).append(" ");
        }
        return lBuilder.toString();
    }

    public static ContentValues getContentValues(MpAd pAd) {
        ContentValues lValues = new ContentValues();
        lValues.put(Columns.AD_ID.name, pAd.getUrn());
        lValues.put(Columns.TITLE.name, pAd.getTitle());
        lValues.put(Columns.CATEGORY_ID.name, pAd.getCategoryId());
        lValues.put(Columns.IMAGE_RESOURCE.name, pAd.getThumbUrl());
        lValues.put(Columns.PRICE_IN_CENTS.name, pAd.getPriceInCents());
        // A missing price type is stored as NULL, which getAllFavorites then skips.
        lValues.put(Columns.PRICE_TYPE.name, pAd.getPriceType() != null ? pAd.getPriceType().getId() : null);
        lValues.put(Columns.DISPLAY_PRICE.name, pAd.getPriceString());
        // The store time is what getAllFavorites sorts on, newest first.
        lValues.put(Columns.DATE_TIME.name, System.currentTimeMillis());
        return lValues;
    }

    public static String getCreateTableStatement() {
        return CREATE_LOCAL_FAVORITES;
    }

    public static boolean hasFavoriteWithId(SQLiteDatabase pDatabase, String pAdId) {
        Cursor lCursor = pDatabase.query(LOCAL_FAVORITES_TABLE, new String[] { Columns.AD_ID.name },
                Columns.AD_ID.name + " = ?", new String[] { pAdId }, null, null, null);
        // Any matching row counts as found; a null cursor counts as not found.
        boolean lFound = lCursor != null && lCursor.getCount() > 0;
        if (lCursor != null) {
            lCursor.close();
        }
        return lFound;
    }

    /**
     * Storing an ad again replaces its row, so it moves to the top of the list.
     */
    public static boolean storeFavorite(SQLiteDatabase pDatabase, MpAd pAd) {
        // replace returns -1 on failure, so the result is true only when the row was written.
        return pDatabase.replace(LOCAL_FAVORITES_TABLE, null, getContentValues(pAd)) != -1;
    }

    /**
     * The declaration order sets the column order in the table.
     */
    public static enum Columns {
        AD_ID("ad_id", "text"), TITLE("title", "text"), CATEGORY_ID("category_id", "integer"), IMAGE_RESOURCE(
                "image_resource", "text"), PRICE_IN_CENTS("price_in_cents", "integer"), PRICE_TYPE("price_type",
                        "integer"), DATE_TIME("datetime", "integer"), DISPLAY_PRICE("display_price", "text");

        protected final String name;
        protected final String type;

        private Columns(String pName, String pType) {
            name = pName;
            type = pType;
        }
    }
}
