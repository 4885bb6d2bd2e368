/*
 * Saves recent searches as rows of one SQLite table and turns those rows back into SearchParams
 * objects. The Columns enum defines the schema, the CREATE statement and the query projection in a
 * single order. RecentSearchColumnIndexes resolves cursor positions once, so fillInSearchParams
 * can read each row. Storing flattens attribute maps and range lists into text in
 * getContentValues, then replaces any row with the same search term and user id, then crops the
 * table to the newest twenty rows. Reading reverses those text formats, and the placeholder token
 * marks empty key parts in both directions.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evtetec.android.core.datamodel.search.RangeAttributeBody;
import nl.brisabex.android.activity.search.SearchParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

import unnamed.CategoryInfoCompleter;
import androidx.annotation.Nullable;

public class MpRecentSearchesDAO {
    public static final String TABLE_NAME = "recent_searches_with_attributes";
    /**
     * The UNIQUE pair lets replace in storeRecentSearch swap out an older row with the same search
     * term and user id, so repeating a search refreshes its timestamp instead of adding a
     * duplicate. Because of "if not exists", adding a Columns constant changes this text but not a
     * table that already exists on a device.
     */
    private static final String CREATE_RECENT_SEARCHES = "CREATE TABLE if not exists " + TABLE_NAME + " (" + getColumnsAsSqliteString() + ", UNIQUE(" + Columns.SEARCH_TERM.name + "," + Columns.USER_ID.name + "));";
    /**
     * Stands in for an empty search term or user id, and joins main and sub category ids into a
     * key; any stored key part containing it reads back as an empty string.
     */
    public static final String FAKE_TOKEN = "<::>";
    public static final int MAX_STORED_SEARCH_PARAMS_ITEMS = 20;

    /**
     * Runs after every store. Rows are sorted newest first; if there are more than the limit, the
     * row at position 20 (the 21st newest) gives a cutoff, and every row at or before that time is
     * deleted. With 25 rows and distinct timestamps this leaves the 20 newest; rows tied with the
     * cutoff time are deleted as well.
     */
    private static void cropRecentViews(SQLiteDatabase sqLiteDatabase) {
        Cursor itemsCursor = sqLiteDatabase.query(TABLE_NAME, new String[] {Columns.DATETIME.name}, null, null, null, null, Columns.DATETIME.name +" desc");

        if(itemsCursor.getCount() > MAX_STORED_SEARCH_PARAMS_ITEMS ) {
            itemsCursor.moveToPosition(MAX_STORED_SEARCH_PARAMS_ITEMS);
            sqLiteDatabase.execSQL(String.format(Locale.US, "DELETE FROM %s WHERE datetime <= %d;", TABLE_NAME, itemsCursor.getLong(0)));
        }

        itemsCursor.close();
    }

    public static void deleteAllRecentSearches(SQLiteDatabase db) {
        // The where clause "1" matches every row, so the table is emptied.
        db.delete(TABLE_NAME, "1", null);
    }

    /**
     * delete the search term.
     * @param db the database
     * @param searchParams the parameters of the search to delete.
     * @return true when the row was found and deleted, false otherwise.
     */
    public static boolean deleteRecentSearch(SQLiteDatabase db, SearchParams searchParams) {
        String searchTerm = searchParams.getSearchTerm();
        String userId = searchParams.getUserId();

        if (TextUtils.isEmpty(searchTerm) && TextUtils.isEmpty(userId)) {
            //No search term or user: the search is keyed on its categories
            searchTerm = searchParams.getMainCategoryId() + FAKE_TOKEN + searchParams.getSubCategoryId();
        }

        // Empty parts become the placeholder exactly as when stored, so the pair matches the saved
        // row: no term or user, with main category 12 and sub category 34, gives search term
        // "12<::>34" and user id "<::>".
        String[] whereArgs = new String[]{TextUtils.isEmpty(searchTerm) ? FAKE_TOKEN : searchTerm,
                TextUtils.isEmpty(userId) ? FAKE_TOKEN : userId};

        // The UNIQUE pair on these two columns means at most one row can match, so the count is 0
        // or 1.
        int affectedRows = db.delete(TABLE_NAME, Columns.SEARCH_TERM.name + " = ?" + " AND " + Columns.USER_ID.name + " = ?", whereArgs);

        return affectedRows > 0;
    }

    public static Cursor fetchAllRecentSearches(SQLiteDatabase db) {
        // Projection is rowid plus every Columns name, newest first; the caller owns the returned
        // cursor and has to close it.
        return db.query(TABLE_NAME, getColumnsAsArray(), null, null, null, null, Columns.DATETIME.name + " DESC");
    }

    /**
     * Copies one cursor row into the given SearchParams using indexes resolved beforehand; the
     * cursor must already be positioned on a row.
     */
    private static void fillInSearchParams(Cursor c, RecentSearchColumnIndexes columnIndexes, SearchParams searchParams) {
        String searchTermOrNull = c.getString(columnIndexes.searchTermColumnIndex);
        // Placeholder keys, including category-only keys such as "12<::>34", come back as an empty
        // search term or user id.
        searchTermOrNull = searchTermOrNull.contains(FAKE_TOKEN) ? "" : searchTermOrNull;
        String userIdOrNull = c.getString(columnIndexes.userIdColumnIndex);
        userIdOrNull = userIdOrNull.contains(FAKE_TOKEN) ? "" : userIdOrNull;

        searchParams.id = c.getString(columnIndexes.rowidColumnIndex);
        searchParams.searchTimestamp = c.getLong(columnIndexes.datetime);
        searchParams.setSearchTerm(searchTermOrNull);
        searchParams.setUserId(userIdOrNull);
        searchParams.setUserName(c.getString(columnIndexes.userNameColumnIndex));
        searchParams.setMainCategoryId(c.getInt(columnIndexes.mainCategoryIdColumnIndex));
        searchParams.setMainCategoryName(c.getString(columnIndexes.mainCategoryNameColumnIndex));
        searchParams.setSubCategoryId(c.getInt(columnIndexes.subCategoryIdColumnIndex));
        searchParams.setSubCategoryName(c.getString(columnIndexes.subCategoryNameColumnIndex));
        searchParams.setDisplayString(c.getString(columnIndexes.displayStringColumnIndex));
        searchParams.setRadius(c.getInt(columnIndexes.distanceColumnIndex)); //not a typo, distance column stores radius
        searchParams.setAttributes(fromAttributeString(c.getString(columnIndexes.attributesColumnIndex)));
        searchParams.setRangeAttributes(fromRangeAttrString(c.getString(columnIndexes.rangeAttributesColumnIndex)));
        searchParams.setSortOrder(SearchParams.SortOrder.getSortOrderById(c.getInt(columnIndexes.sortOrderColumnIndex)));
        searchParams.setPostcode(c.getString(columnIndexes.postcodeColumnIndex));

        // Coordinates are set only when both columns hold values and the latitude exceeds 0.1;
        // otherwise the SearchParams keeps whatever latitude and longitude it already had.
        if(!c.isNull(columnIndexes.latitudeColumnIndex) && !c.isNull(columnIndexes.longitudeColumnIndex)) {
            double latitude = c.getDouble(columnIndexes.latitudeColumnIndex);

            if(latitude > 0.1) {
                searchParams.setLatitude(latitude);
                searchParams.setLongitude(c.getDouble(columnIndexes.longitudeColumnIndex));
            }
        }

        // NULL columns map to null bounds, so an open-ended range such as a price from 500 with no
        // upper limit keeps its missing bound through a round trip.
        Integer priceFrom = c.isNull(columnIndexes.priceFromColumnIndex) ? null : c.getInt(columnIndexes.priceFromColumnIndex);
        Integer priceTo = c.isNull(columnIndexes.priceToColumnIndex) ? null : c.getInt(columnIndexes.priceToColumnIndex);
        searchParams.setPriceRangeInCents(priceFrom, priceTo);
        Integer yearFrom = c.isNull(columnIndexes.yearFromColumnIndex) ? null : c.getInt(columnIndexes.yearFromColumnIndex);
        Integer yearTo = c.isNull(columnIndexes.yearToColumnIndex) ? null : c.getInt(columnIndexes.yearToColumnIndex);
        // The construction year range is rebuilt from its own columns and passed as a range
        // attribute keyed "constructionYear", in addition to the ranges read from the
        // range_attributes text.
        searchParams.setRangeAttribute(new RangeAttributeBody("constructionYear", yearFrom, yearTo, null));
        Integer milageFrom = c.isNull(columnIndexes.mileageFromColumnIndex) ? null : c.getInt(columnIndexes.mileageFromColumnIndex);
        Integer milageTo = c.isNull(columnIndexes.mileageToColumnIndex) ? null : c.getInt(columnIndexes.mileageToColumnIndex);
        searchParams.setKilometerRange(milageFrom, milageTo);
        // Flags are stored as 0 or 1; only 1 reads back as true.
        searchParams.setIsCarSearch(c.getInt(columnIndexes.isCarSearchColumnIndex) == 1);
        searchParams.setSearchOnTitleAndDescription(c.getInt(columnIndexes.isTitleAndDescriptionColumnIndex) == 1);
    }

    /**
     * Parses text written by toAttributeString. "color:red, blue|size:L|" splits on the bar into
     * two entries, then on colons into name and value text, giving color to [red, blue] and size
     * to [L]. Entries without a colon, or with nothing after it, are skipped. Only the text
     * between the first and second colon is kept as values, and an empty string gives an empty
     * map.
     */
    private static Map<String, ArrayList<String>> fromAttributeString(String attributeString) {
        String[] attributes = attributeString.split("\\|");
        Map<String, ArrayList<String>> attributesMap = new HashMap<>();

        for(int i = 0; i < attributes.length; i++) {
            if (attributes[i].contains(":")) {
                String[] attributeSplitsByColon = attributes[i].split(":");
                if (attributeSplitsByColon.length >= 2) {
                    String attributeName = attributeSplitsByColon[0];
                    String attributeValues = attributeSplitsByColon[1];

                    attributesMap.put(attributeName, splitAttributeValues(attributeValues));
                }
            }
        }

        return attributesMap;
    }

    /**
     * Parses text written by toRangeAttrString by splitting on runs of non-word characters, so
     * "price:100-200,mileage:null-5000," becomes price, 100, 200, mileage, null, 5000. These are
     * read in groups of three as key, from and to. A bound that does not parse as an integer, such
     * as the written null, becomes null. Fewer than three elements give an empty list, and a
     * trailing group shorter than three is ignored.
     */
    private static ArrayList<RangeAttributeBody> fromRangeAttrString(@Nullable String rangeAttrString) {
        ArrayList<RangeAttributeBody> bodyList = new ArrayList<>();

        if(rangeAttrString == null) {
            return bodyList;
        }

        String[] elements = rangeAttrString.split("\\W+");

        if (elements.length <= 2) {
            return bodyList;
        }

        for(int i = 0; i <= (elements.length - 3); i += 3) {
            Integer from;
            Integer to;
            try {
                from = Integer.parseInt(elements[i + 1]);
            } catch (NumberFormatException e) {
                from = null;
            }
            try {
                to = Integer.parseInt(elements[i + 2]);
            } catch (NumberFormatException e) {
                to = null;
            }

            bodyList.add(new RangeAttributeBody(elements[i], from, to, null));
        }

        return bodyList;
    }

    /**
     * Get all recent searches, most recent first.
     */
    public static List<SearchParams> getAllRecentSearches(SQLiteDatabase db) {
        List<SearchParams> searchParamsList = new ArrayList<>();
        
        Cursor c = fetchAllRecentSearches(db);
        
        // Column indexes are resolved once per cursor and reused for every row. A null or empty
        // cursor yields an empty list, never null, and the cursor is closed on both paths.
        if (c != null && c.getCount() > 0) {
            RecentSearchColumnIndexes columnIndexes = new RecentSearchColumnIndexes(c);
            c.moveToFirst();

            do {
                // A new SearchParams per row keeps rows from sharing state.
                SearchParams searchParams = new SearchParams();

                fillInSearchParams(c, columnIndexes, searchParams);

                searchParamsList.add(searchParams);
            } while (c.moveToNext());

            c.close();
        } else if (c != null) {
            c.close();
        }

        return searchParamsList;
    }

    /**
     * Puts the implicit SQLite rowid first, then every Columns name in enum order; with the
     * current 26 constants that is 27 entries. rowid is not in the CREATE statement but can still
     * be selected, and fillInSearchParams stores it as the SearchParams id.
     */
    public static String[] getColumnsAsArray() {
        Columns[] columnsEnum = Columns.values();
        String[] columnsString = new String[columnsEnum.length + 1];

        columnsString[0] = "rowid";
        for (int i = 0; i < columnsEnum.length; i++) {
            columnsString[i + 1] = columnsEnum[i].name;
        }

        return columnsString;
    }

    /**
     * Builds the column list of the CREATE statement as name, type and extra per column, joined by
     * commas in enum order, e.g. "search_term text ,user_id text ,...". Every constant has an
     * empty extra, which leaves a trailing space that SQLite ignores.
     */
    private static String getColumnsAsSqliteString() {
        StringBuilder builder = new StringBuilder();
        boolean firstRun = true;

        for (Columns col : Columns.values()) {
            if (firstRun) {
                firstRun = false;
            } else {
                builder.append(",");
            }

            builder.append(col.name);
            builder.append(" ");
            builder.append(col.type);
            builder.append(" ");
            builder.append(Columns.getExtra(col));
        }

        return builder.toString();
    }

    /**
     * Get all columns filled with the data of the given searchparams for saving the searchsparams.
     */
    public static ContentValues getContentValues(SearchParams searchParams) {
        String searchTerm = searchParams.getSearchTerm();
        String userId = searchParams.getUserId();

        // Category completion runs before the category ids are read, so a category-only key is
        // built from the completed ids.
        searchParams.completeCategoryInfo();

        if (TextUtils.isEmpty(searchTerm) && TextUtils.isEmpty(userId)) {
            //No search term or user: the search is keyed on its categories
            searchTerm = searchParams.getMainCategoryId() + FAKE_TOKEN + searchParams.getSubCategoryId();
        }

        // Empty key parts become the placeholder, so a search by user only is stored with search
        // term "<::>" plus that user id and reads back with an empty term.
        searchTerm = TextUtils.isEmpty(searchTerm) ? FAKE_TOKEN : searchTerm;
        userId = TextUtils.isEmpty(userId) ? FAKE_TOKEN : userId;

        ContentValues values = new ContentValues();
        values.put(Columns.SEARCH_TERM.name, searchTerm);
        values.put(Columns.USER_ID.name, userId);
        values.put(Columns.USER_NAME.name, searchParams.getUserName());
        values.put(Columns.MAIN_CATEGORY.name, searchParams.getMainCategoryId());
        values.put(Columns.MAIN_CATEGORY_NAME.name, searchParams.getMainCategoryName());
        values.put(Columns.SUB_CATEGORY.name, searchParams.getSubCategoryId());
        values.put(Columns.SUB_CATEGORY_NAME.name, searchParams.getSubCategoryName());
        values.put(Columns.DISPLAY_STRING.name, searchParams.getDisplayString());
        // The radius column is filled with -1 and the radius value goes into the distance column,
        // which is where fillInSearchParams reads it back.
        values.put(Columns.RADIUS.name, -1);
        values.put(Columns.DISTANCE.name, searchParams.getRadius());
        values.put(Columns.ATTRIBUTES.name, toAttributeString(searchParams.getAttributes()));
        values.put(Columns.RANGE_ATTRIBUTES.name, toRangeAttrString(searchParams.getRangeAttributes()));
        // This timestamp orders every fetch newest first and decides which rows cropRecentViews
        // removes.
        values.put(Columns.DATETIME.name, System.currentTimeMillis());
        values.put(Columns.SORTORDER.name, searchParams.getSortOrder().getId());
        values.put(Columns.GEO_DESCRIPTION.name, searchParams.getPostcode());
        values.put(Columns.GEO_LAT.name, searchParams.getLatitude());
        values.put(Columns.GEO_LNG.name, searchParams.getLongitude());

        // Copies bounds of range attributes keyed mileage, price and constructionYear into their
        // own columns, matched by exact key text.
        for (RangeAttributeBody body : searchParams.getRangeAttributes()) {
            if (body.getAttributeKey().equals("mileage")) {
                values.put(Columns.MILEAGE_FROM.name, body.getFrom());
                values.put(Columns.MILEAGE_TO.name, body.getTo());
            }
            if (body.getAttributeKey().equals("price")) {
                values.put(Columns.PRICE_FROM.name, body.getFrom());
                values.put(Columns.PRICE_TO.name, body.getTo());
            }
            if (body.getAttributeKey().equals("constructionYear")) {
                values.put(Columns.YEAR_FROM.name, body.getFrom());
                values.put(Columns.YEAR_TO.name, body.getTo());
            }
        }

        // A later put for the same key replaces the earlier value, so price and mileage come from
        // these getters rather than the loop above; only the construction year columns keep the
        // loop's values.
        values.put(Columns.PRICE_FROM.name, searchParams.getFromPriceInCents());
        values.put(Columns.PRICE_TO.name, searchParams.getToPriceInCents());
        values.put(Columns.MILEAGE_FROM.name, searchParams.getFromKilometers());
        values.put(Columns.MILEAGE_TO.name, searchParams.getToKilometers());
        values.put(Columns.IS_CAR_SEARCH.name, searchParams.isCarSearch() ? 1 : 0);
        values.put(Columns.TITLE_AND_DESCRIPTION.name, searchParams.isSearchOnTitleAndDescription() ? 1 : 0);

        //Deprecated column, always stored as 0
        values.put(Columns.IS_OUTLET_SEARCH.name, 0);

        return values;
    }

    public static String getCreateTableStatement() {
        return CREATE_RECENT_SEARCHES;
    }

    /**
     * The most recent search that has a search term.
     */
    public static SearchParams getMostRecentSearchWithSearchTerm(SQLiteDatabase db) {
        // Newest first with a limit of 1, so at most one row is read; when none matches, an
        // unfilled SearchParams is returned.
        return getRecentSearch(db, Columns.SEARCH_TERM.name + " IS NOT NULL AND " + Columns.SEARCH_TERM.name + " != \"\"", null, Columns.DATETIME.name + " DESC", "1", false);
    }

    /**
     * Runs one query with the caller's filter, order and limit and fills only the first resulting
     * row into the SearchParams. If nothing matches, the newly made SearchParams is returned
     * unfilled rather than null. The flag only selects which SearchParams constructor is used.
     */
    public static SearchParams getRecentSearch(SQLiteDatabase db, String whereClause, String [] whereArgs, String orderBy, String limit, boolean initializeAsMostRecentSearchParams) {
        SearchParams searchParams;

        if(initializeAsMostRecentSearchParams) {
            searchParams = new SearchParams(true);
        } else {
            searchParams = new SearchParams();
        }

        Cursor c = db.query(TABLE_NAME, getColumnsAsArray(), whereClause, whereArgs, null, null, orderBy, limit);

        if (c != null && c.getCount() > 0) {
            RecentSearchColumnIndexes columnIndexes = new RecentSearchColumnIndexes(c);

            c.moveToFirst();
            fillInSearchParams(c, columnIndexes, searchParams);

            c.close();
        } else if(c != null) {
            c.close();
        }

        return searchParams;
    }

    /**
     * Get the recent search with the given rowid.
     */
    public static SearchParams getRecentSearchByRowid(SQLiteDatabase db, String id) {
        // replace deletes the old row and inserts a new one with a new rowid, so an id read before
        // the same search is stored again no longer finds that search.
        return getRecentSearch(db, "rowid =  ? ", new String[]{id}, null, null, false);
    }

    private static CategoryInfoCompleter searchParamsCategoryInfoUtil() {
        return KoinJavaComponent.get(CategoryInfoCompleter.class);
    }

    /**
     * Values are separated by a comma plus a space, mirroring toAttributeString; "red, blue" gives
     * [red, blue].
     */
    private static ArrayList<String> splitAttributeValues(String attributeValues) {
        ArrayList<String> values = new ArrayList<String>();

        Collections.addAll(values, attributeValues.split(", "));

        return values;
    }

    /**
     * Searches with no term, no user and no category id above zero are not stored and return -1.
     * Otherwise the rowid from replace is returned, which is also -1 if the insert fails, and the
     * table is cropped afterwards.
     */
    public static long storeRecentSearch(SQLiteDatabase db, SearchParams searchParams) {
        //Only store recent search terms if we have either a search term, user id or CategoryId set.
        if(TextUtils.isEmpty(searchParams.getSearchTerm()) &&
                TextUtils.isEmpty(searchParams.getUserId()) &&
                searchParams.getMostDetailedCategoryId() <= 0) {
            return -1;
        }

        long id = db.replace(TABLE_NAME, null, getContentValues(searchParams));

        cropRecentViews(db);

        return  id;
    }

    /**
     * Writes each non-empty entry as the name, a colon, the values joined by a comma plus space,
     * and a closing bar, e.g. color with [red, blue] gives "color:red, blue|". Entry order follows
     * the map's iteration order, and an empty map gives an empty string.
     */
    private static String toAttributeString(Map<String,ArrayList<String>> attributeMap) {
        StringBuilder attributeBuilder = new StringBuilder();

        for(Map.Entry<String, ArrayList<String>> mapEntry : attributeMap.entrySet()) {
            if(!mapEntry.getValue().isEmpty()) {
                attributeBuilder.append(mapEntry.getKey());
                attributeBuilder.append(":");

                boolean firstRun = true;

                for(String attributeValue : mapEntry.getValue()) {
                    if(!firstRun) {
                        attributeBuilder.append(", ");
                    }

                    attributeBuilder.append(attributeValue);
                    firstRun = false;
                }

                attributeBuilder.append("|");
            }
        }

        return attributeBuilder.toString();
    }

    /**
     * Writes each entry as key:from-to followed by a comma, e.g. "price:100-200,". A null bound
     * appended this way becomes the text null, which fromRangeAttrString reads back as a null
     * bound.
     */
    private static String toRangeAttrString(List<RangeAttributeBody> rangeAttrList) {
        StringBuilder builder = new StringBuilder();

        for(RangeAttributeBody rangeAttrBody : rangeAttrList) {
            builder.append(rangeAttrBody.getAttributeKey());
            builder.append(":");
            builder.append(rangeAttrBody.getFrom());
            builder.append("-");
            builder.append(rangeAttrBody.getTo());
            builder.append(",");
        }

        return builder.toString();
    }

    /**
     * Each constant gives a column name and an SQLite type. The enum order fixes both the CREATE
     * column order and the projection order, and the name is the key used for both writing values
     * and looking up cursor indexes.
     */
    public enum Columns {
        SEARCH_TERM("search_term", "text"),
        USER_ID("user_id", "text"),
        USER_NAME("user_name", "text"),
        MAIN_CATEGORY("main_category", "integer"),
        MAIN_CATEGORY_NAME("main_category_name", "text"),
        SUB_CATEGORY("sub_category","integer"),
        SUB_CATEGORY_NAME("sub_category_name","text"),
        DISPLAY_STRING("display_string","text"),

        /** DEPRECATED */
        @Deprecated RADIUS("radius","integer"),
        DISTANCE("distance","integer"),

        ATTRIBUTES("attributes","text"),
        RANGE_ATTRIBUTES("range_attributes", "text"),
        DATETIME("datetime","integer"),
        SORTORDER("sort_order","integer"),
        GEO_DESCRIPTION("postcode","text"),

        PRICE_FROM("price_from", "integer"),
        PRICE_TO("price_to", "integer"),
        YEAR_FROM("year_from", "integer"),
        YEAR_TO("year_to", "integer"),
        MILEAGE_FROM("mileage_from", "integer"),
        MILEAGE_TO("mileage_to", "integer"),
        IS_CAR_SEARCH("car_search", "integer"),


        TITLE_AND_DESCRIPTION("title_and_description", "integer"),

        /** DEPRECATED */
        @Deprecated IS_OUTLET_SEARCH("outlet_search", "integer"),

        GEO_LAT("geo_lat", "real"),
        GEO_LNG("geo_lng", "real");

        
        public final String name;
        public final  String type;
        private final String extra;
        
        /**
         * Every constant uses this two-argument form, so extra is empty for all of them.
         */
        Columns(String _name, String _type) {
            this(_name, _type, "");
        }
        
        Columns(String _name, String _type, String _extra) {
            name = _name;
            type = _type;
            extra = _extra;
        }

        public static String getExtra(Columns columns) {
            return columns.extra;
        }
    }

    /**
     * Holds cursor positions looked up by column name once per cursor, so the per-row reads in
     * fillInSearchParams skip the name lookup; getColumnIndex gives -1 for any column that is not
     * in the projection.
     */
    public static class RecentSearchColumnIndexes {
        int rowidColumnIndex;
        int searchTermColumnIndex;
        int userIdColumnIndex;
        int userNameColumnIndex;
        int mainCategoryIdColumnIndex;
        int mainCategoryNameColumnIndex;
        int subCategoryIdColumnIndex;
        int subCategoryNameColumnIndex;
        int radiusColumnIndex;
        int displayStringColumnIndex;
        int distanceColumnIndex;
        int attributesColumnIndex;
        int rangeAttributesColumnIndex;
        int datetime;
        int sortOrderColumnIndex;
        int postcodeColumnIndex;
        int latitudeColumnIndex;
        int longitudeColumnIndex;
        int priceFromColumnIndex;
        int priceToColumnIndex;
        int yearFromColumnIndex;
        int yearToColumnIndex;
        int mileageFromColumnIndex;
        int mileageToColumnIndex;
        int isCarSearchColumnIndex;
        int isTitleAndDescriptionColumnIndex;
        int isOutletSearchColumnIndex;

        public RecentSearchColumnIndexes(Cursor c) {
            rowidColumnIndex = c.getColumnIndex("rowid");
            datetime = c.getColumnIndex(Columns.DATETIME.name);
            searchTermColumnIndex = c.getColumnIndex(Columns.SEARCH_TERM.name);
            userIdColumnIndex = c.getColumnIndex(Columns.USER_ID.name);
            userNameColumnIndex = c.getColumnIndex(Columns.USER_NAME.name);
            mainCategoryIdColumnIndex = c.getColumnIndex(Columns.MAIN_CATEGORY.name);
            mainCategoryNameColumnIndex = c.getColumnIndex(Columns.MAIN_CATEGORY_NAME.name);
            subCategoryIdColumnIndex = c.getColumnIndex(Columns.SUB_CATEGORY.name);
            subCategoryNameColumnIndex = c.getColumnIndex(Columns.SUB_CATEGORY_NAME.name);
            radiusColumnIndex = c.getColumnIndex(Columns.RADIUS.name);
            distanceColumnIndex = c.getColumnIndex(Columns.DISTANCE.name);
            displayStringColumnIndex = c.getColumnIndex(Columns.DISPLAY_STRING.name);
            attributesColumnIndex = c.getColumnIndex(Columns.ATTRIBUTES.name);
            rangeAttributesColumnIndex = c.getColumnIndex(Columns.RANGE_ATTRIBUTES.name);
            sortOrderColumnIndex = c.getColumnIndex(Columns.SORTORDER.name);
            postcodeColumnIndex = c.getColumnIndex(Columns.GEO_DESCRIPTION.name);
            latitudeColumnIndex = c.getColumnIndex(Columns.GEO_LAT.name);
            longitudeColumnIndex = c.getColumnIndex(Columns.GEO_LNG.name);
            priceFromColumnIndex = c.getColumnIndex(Columns.PRICE_FROM.name);
            priceToColumnIndex = c.getColumnIndex(Columns.PRICE_TO.name);
            yearFromColumnIndex = c.getColumnIndex(Columns.YEAR_FROM.name);
            yearToColumnIndex = c.getColumnIndex(Columns.YEAR_TO.name);
            mileageFromColumnIndex = c.getColumnIndex(Columns.MILEAGE_FROM.name);
            mileageToColumnIndex = c.getColumnIndex(Columns.MILEAGE_TO.name);
            isCarSearchColumnIndex = c.getColumnIndex(Columns.IS_CAR_SEARCH.name);
            isTitleAndDescriptionColumnIndex = c.getColumnIndex(Columns.TITLE_AND_DESCRIPTION.name);
            isOutletSearchColumnIndex = c.getColumnIndex(Columns.IS_OUTLET_SEARCH.name);
        }
    }
}
