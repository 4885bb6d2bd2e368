/*
 * Stores the selected attributes of partially entered ads in a SQLite table, one row per ad and
 * attribute name. storeAttributes deletes every row of an ad and then writes each single-valued
 * attribute as it is. It writes each multi-select attribute as one row whose values are joined
 * with "::", and the readers split that row back into one attribute per value. Rows count as
 * shipping rows when is_shipping_attr is 1 or the name is "8". getShippingAttributeByAdId returns
 * only those rows, while the other readers leave them out. The schema and the query column list
 * come from the Columns enum; getContentValues names its columns by hand.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute;

public class PartialSyiAdAttributeDAO {

    /**
     * On read, a stored value containing this separator is split into several values.
     */
    private static final String MS_VALUES_SEPARATOR = "::";

    public static final String TABLE_NAME = "partial_syi_attributes";

    /**
     * UNIQUE on ad id and name means one row per attribute name per ad; together with replace in
     * insertAttribute, a later write for the same name overwrites the earlier one.
     */
    private static final String CREATE_FAVORITES =
            "CREATE TABLE if not exists " + TABLE_NAME + " (" +
                    getColumnsAsSqliteString() + ", " +
                    "UNIQUE(" + Columns.PARTIAL_AD_ID.name + "," + Columns.NAME.name + ")" +
                    ");";

    public enum Columns {
        PARTIAL_AD_ID("partial_ad_id", "integer"),
        NAME("name", "text"),
        TYPE("type", "text"),
        VALUE("value", "text"),
        IS_SHIPPING_ATTRIBUTE("is_shipping_attr", "integer");

        public final String name;
        public final String type;
        /**
         * Empty for every constant, so the schema gets only a trailing space after each type.
         */
        private final String extra;

        Columns(String columnName, String type) {
            this(columnName, type, "");
        }

        Columns(String columnName, String type, String extra) {
            this.name = columnName;
            this.type = type;
            this.extra = extra;
        }
    }

    public static String getCreateTableStatement() {
        return CREATE_FAVORITES;
    }

    public static boolean deletePartialAdAttributes(SQLiteDatabase db, Long partialAdId) {
        // Returns true only when at least one row was removed; this includes the ad's shipping
        // row.
        return db.delete(TABLE_NAME, Columns.PARTIAL_AD_ID.name + " = ?", new String[] {"" + partialAdId}) > 0;
    }

    public static void deleteAll(SQLiteDatabase db) {
        // The where clause "1" matches every row.
        db.delete(TABLE_NAME, "1", null);
    }

    public static Cursor fetchAll(SQLiteDatabase db) {
        return db.query(TABLE_NAME, getColumnsAsArray(), null, null, null, null, null);
    }

    public static ContentValues getContentValues(SyiSelectedAttribute attribute, boolean isShippingAttribute) {
        ContentValues values = new ContentValues();
        values.put(Columns.PARTIAL_AD_ID.name, attribute.partialAdId);
        values.put(Columns.NAME.name, attribute.key);
        values.put(Columns.TYPE.name, attribute.attributeType);
        values.put(Columns.VALUE.name, attribute.value);
        // The shipping flag is stored as the integer 1 or 0.
        values.put(Columns.IS_SHIPPING_ATTRIBUTE.name, isShippingAttribute ? 1 : 0);
        return values;
    }

    private static void insertAttribute(SQLiteDatabase db, SyiSelectedAttribute attribute, boolean isShippingAttribute) {
        // Use replace, so unique violations are resolved automatically.
        db.replace(TABLE_NAME, null, PartialSyiAdAttributeDAO.getContentValues(attribute, isShippingAttribute));
    }

    /**
     * Produces "partial_ad_id integer ,name text ,type text ,value text ,is_shipping_attr integer
     * ", with the extra text (empty here) after each type.
     */
    public static String getColumnsAsSqliteString() {
        StringBuilder buffer = new StringBuilder();
        boolean firstTime = true;
        for (Columns columns : Columns.values()) {
            if (firstTime) {
                firstTime = false;
            } else {
                buffer.append(",");
            }
            buffer.append(columns.name);
            buffer.append(" ");
            buffer.append(columns.type);
            buffer.append(" ");
            buffer.append(columns.extra);
        }
        return buffer.toString();
    }

    /**
     * Names come out in enum declaration order.
     */
    public static String[] getColumnsAsArray() {
        Columns[] columns = Columns.values();
        String[] columnNames = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            columnNames[i] = columns[i].name;
        }
        return columnNames;
    }

    /**
     * Special treatment for attribute 8 and rows flagged as shipping attribute.
     */
    private static boolean isShippingAttribute(Cursor cursor) {
        // Either condition alone marks a shipping row, which matches the SQL filter in
        // sqlSelection.
        Integer isShipping = cursor.getInt(cursor.getColumnIndex(Columns.IS_SHIPPING_ATTRIBUTE.name));
        if (Integer.valueOf(1).equals(isShipping)) {
            return true;
        }
        String key = cursor.getString(cursor.getColumnIndex(Columns.NAME.name));
        if ("8".equals(key)) {
            return true;
        }
        return false;
    }

    private static List<SyiSelectedAttribute> createSyiSelectedAttributesFromDbEntry(long adId, String key, String value, String type) {
        // Attribute type is stored in DB as a string so just convert it back to
        // the correct type here.
        String attributeType = type;
        // Maps stored "ENUM" to "SINGLE_SELECT" and "INTEGER" to "NUMERIC"; every other type
        // passes through unchanged.
        if ("ENUM".equals(attributeType)) {
            attributeType = "SINGLE_SELECT";
        } else if ("INTEGER".equals(attributeType)) {
            attributeType = "NUMERIC";
        }
        List<SyiSelectedAttribute> attributes = new ArrayList<>();
        if ("MULTI_SELECT".equals(attributeType)) {
            // MS values are stored in a single entry joined by the separator; split them
            // into one attribute per selection.
            String[] multiSelectValues = value.split(MS_VALUES_SEPARATOR);
            for (String msValue : multiSelectValues) {
                attributes.add(new SyiSelectedAttribute(adId, key, msValue, attributeType));
            }
        } else {
            attributes.add(new SyiSelectedAttribute(adId, key, value, attributeType));
        }
        return attributes;
    }

    public static Map<Long, List<SyiSelectedAttribute>> getAllPartialSyiAdAttributes(SQLiteDatabase db) {
        Map<Long, List<SyiSelectedAttribute>> partialAdAttributes = new HashMap<>();
        // Reads every row with no filter; shipping rows are skipped in Java below, while
        // getAttributesByAdId filters them in SQL.
        Cursor attributeCursor = fetchAll(db);
        if (attributeCursor != null && attributeCursor.getCount() > 0) {
            int idIndex = attributeCursor.getColumnIndex(Columns.PARTIAL_AD_ID.name);
            int keyIndex = attributeCursor.getColumnIndex(Columns.NAME.name);
            int typeIndex = attributeCursor.getColumnIndex(Columns.TYPE.name);
            int valueIndex = attributeCursor.getColumnIndex(Columns.VALUE.name);
            // do-while is only reached after count > 0, so the first row exists.
            attributeCursor.moveToFirst();
            do {
                long partialAdId = attributeCursor.getLong(idIndex);
                // Shipping attributes are skipped here
                if (!isShippingAttribute(attributeCursor)) {
                    List<SyiSelectedAttribute> attributes = createSyiSelectedAttributesFromDbEntry(partialAdId,
                            attributeCursor.getString(keyIndex), attributeCursor.getString(valueIndex), attributeCursor.getString(typeIndex));
                    // Groups rows by ad id; within a list, attributes keep cursor order.
                    if (!partialAdAttributes.containsKey(partialAdId)) {
                        partialAdAttributes.put(partialAdId, new ArrayList<>());
                    }
                    partialAdAttributes.get(partialAdId).addAll(attributes);
                }
            } while (attributeCursor.moveToNext());
            attributeCursor.close();
        } else if (attributeCursor != null) {
            attributeCursor.close();
        }
        return partialAdAttributes;
    }

    /**
     * Both branches bind the same arguments, e.g. {"42", "8", "1"} for ad 42; only the NOT
     * differs, so one branch selects shipping rows and the other the rest.
     */
    private static Pair<String, String[]> sqlSelection(Long partialAdId, boolean isShippingAttribute) {
        String selection;
        String[] selectionArgs = null;

        if (isShippingAttribute) {
            selection = PartialSyiAdAttributeDAO.Columns.PARTIAL_AD_ID.name + " =  ? AND (" +
                    PartialSyiAdAttributeDAO.Columns.NAME.name + " = ?" +
                    " OR " + PartialSyiAdAttributeDAO.Columns.IS_SHIPPING_ATTRIBUTE.name + " = ?)";
            selectionArgs = new String[] { String.valueOf(partialAdId), "8",
                    String.valueOf(1) };
        } else {
            selection = PartialSyiAdAttributeDAO.Columns.PARTIAL_AD_ID.name + " =  ? AND NOT (" +
                    PartialSyiAdAttributeDAO.Columns.NAME.name + " = ?" +
                    " OR " + PartialSyiAdAttributeDAO.Columns.IS_SHIPPING_ATTRIBUTE.name + " = ?)";
            selectionArgs = new String[] { String.valueOf(partialAdId), "8",
                    String.valueOf(1) };
        }
        return new Pair<>(selection, selectionArgs);
    }



    public static List<SyiSelectedAttribute> getAttributesByAdId(SQLiteDatabase db, Long partialAdId) {
        if (partialAdId == null) {
            // A null id gives null rather than an empty list.
            return null;
        }

        // false selects the non-shipping rows of the ad.
        Pair<String, String[]> queryPair = sqlSelection(partialAdId, false);

        Cursor cursor = db.query(TABLE_NAME, getColumnsAsArray(), queryPair.first, queryPair.second, null, null, null);

        List<SyiSelectedAttribute> attributes = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            int idIndex = cursor.getColumnIndex(Columns.PARTIAL_AD_ID.name);
            int keyIndex = cursor.getColumnIndex(Columns.NAME.name);
            int typeIndex = cursor.getColumnIndex(Columns.TYPE.name);
            int valueIndex = cursor.getColumnIndex(Columns.VALUE.name);
            cursor.moveToFirst();
            do {
                long adId = cursor.getLong(idIndex);
                attributes.addAll(createSyiSelectedAttributesFromDbEntry(adId,
                        cursor.getString(keyIndex), cursor.getString(valueIndex), cursor.getString(typeIndex)));
            } while (cursor.moveToNext());
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

        return attributes;
    }

    public static SyiSelectedAttribute getShippingAttributeByAdId(SQLiteDatabase db, Long partialAdId) {
        if (partialAdId == null) {
            return null;
        }

        // true selects only shipping rows; when several match, only the first row and its first
        // split value are returned.
        Pair<String, String[]> queryPair = sqlSelection(partialAdId, true);

        Cursor cursor = db.query(TABLE_NAME, getColumnsAsArray(), queryPair.first, queryPair.second, null, null, null);
        SyiSelectedAttribute shippingAttribute = null;

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                int idIndex = cursor.getColumnIndex(Columns.PARTIAL_AD_ID.name);
                int keyIndex = cursor.getColumnIndex(Columns.NAME.name);
                int typeIndex = cursor.getColumnIndex(Columns.TYPE.name);
                int valueIndex = cursor.getColumnIndex(Columns.VALUE.name);
                cursor.moveToFirst();
                long adId = cursor.getLong(idIndex);
                shippingAttribute = createSyiSelectedAttributesFromDbEntry(adId,
                        cursor.getString(keyIndex), cursor.getString(valueIndex), cursor.getString(typeIndex)).get(0);
            }
            cursor.close();
        }

        return shippingAttribute;
    }

    /**
     * Deletes all rows of the ad, shipping row included, so storeShippingAttribute must run
     * afterwards to keep shipping data.
     */
    public static void storeAttributes(SQLiteDatabase db, Long partialAdId, List<SyiSelectedAttribute> attributes) {
        // Remove all existing
        PartialSyiAdAttributeDAO.deletePartialAdAttributes(db, partialAdId);

        // Then insert newly selected ones. Multi-select values are joined into
        // a single record per key.
        HashMap<String, String> multiSelectValues = new HashMap<>();
        for (SyiSelectedAttribute attribute : attributes) {
            // Attributes without a value are skipped, so they stay deleted.
            if (attribute.hasValue()) {
                if (attribute.isMultiSelect()) {
                    // Gradually add values per id
                    String currentValue = multiSelectValues.get(attribute.key);
                    // Values build up per key, e.g. "3" then "5" gives "3::5"; an empty earlier
                    // value is replaced instead of joined.
                    if (!TextUtils.isEmpty(currentValue)) {
                        multiSelectValues.put(attribute.key, currentValue + MS_VALUES_SEPARATOR + attribute.value);
                    } else {
                        multiSelectValues.put(attribute.key, attribute.value);
                    }
                } else {
                    // Insert normal ones directly
                    insertAttribute(db, attribute, false);
                }
            }
        }
        // Insert multi-select values
        for (Map.Entry<String, String> msValue : multiSelectValues.entrySet()) {
            // Joined rows use the partialAdId argument, while single rows take the id from each
            // attribute, so all attributes passed in must belong to that ad.
            SyiSelectedAttribute attribute = new SyiSelectedAttribute(partialAdId, msValue.getKey(),
                    msValue.getValue(), "MULTI_SELECT");
            insertAttribute(db, attribute, false);
        }
    }


    /**
     * A null attribute is ignored and leaves any stored shipping row in place; a non-null one
     * overwrites the row with the same name.
     */
    public static void storeShippingAttribute(SQLiteDatabase db, @Nullable SyiSelectedAttribute shippingAttribute) {
        if (shippingAttribute != null) {
            insertAttribute(db, shippingAttribute, true);
        }
    }
}
