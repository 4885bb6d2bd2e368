/*
 * Stores the allowed values of each sell attribute, one row per value, keyed by category,
 * attribute name and value id. Writes use the value's index in supportedValues as sort_order,
 * inside a transaction. getAttributesByName reads rows back ordered by that column, giving the
 * stored order again. deletePartialAdAttributes clears one attribute's rows before a fresh store
 * if stale values must go.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.DisplayAttribute;
import nl.brisabex.android.datamodel.DisplayAttribute.Value;

public class SyiAttributeValuesDAO {

	public static final String TABLE_NAME = "syi_attribute_values";
	
	public enum Columns {
		NAME("name", "text"),
		CATEGORY_ID("category", "integer"),
		VALUE_SORT_ORDER("sort_order", "integer"),
		VALUE_ID("value", "text"),
		VALUE_LABEL("value_label", "text");
		
		private final String name;
		private final String type;
		private final String extra;
		
		private Columns(String name, String type) {
			this(name, type, "");
		}

		private Columns(String name, String type, String extra) {
			this.name = name;
			this.type = type;
			this.extra = extra;
		}
		
	}

	/**
	 * Unique on (category, name, value); a repeated value replaces its earlier row.
	 */
	private static final String CREATE_FAVORITES = "CREATE TABLE if not exists " + TABLE_NAME + " (" + getColumnsAsSqliteString() + ", UNIQUE(" + Columns.CATEGORY_ID.name + "," + Columns.NAME.name + "," + Columns.VALUE_ID.name + "));";
	
	public static void deleteAll(SQLiteDatabase db) {
		db.delete(TABLE_NAME, "1", null);
	}
	
	public static boolean deletePartialAdAttributes(SQLiteDatabase db, DisplayAttribute attr) {
		// Deletes all rows for the attribute's key and category; true if at least one was removed.
		return db.delete(TABLE_NAME, Columns.NAME.name + " =  ? AND " + Columns.CATEGORY_ID.name + " = ?" , new String[] {attr.key, attr.categoryId + ""} ) > 0;
	}

	public static Cursor fetchAll(SQLiteDatabase db) {
		return db.query(TABLE_NAME, getColumnsAsArray(),null,null,null,null,null);
	}

	public static List<Value> getAttributesByName(SQLiteDatabase db, Integer categoryId, String key) {
		// A null key returns null; categoryId must be non-null, since toString on null throws
		// NullPointerException.
		if (key == null) return null;

		Cursor c = db.query(TABLE_NAME, getColumnsAsArray(), Columns.NAME.name + " =  ? AND " + Columns.CATEGORY_ID.name + " = ?", new String[] {key, categoryId.toString()}, null, null, Columns.VALUE_SORT_ORDER.name);
		// Stays null when no rows match, so an attribute without values yields null rather than an
		// empty list.
		List<Value> results = null;
		if (c != null && c.getCount() > 0) {

			results = new ArrayList<DisplayAttribute.Value>();
			int columnIndexId = c.getColumnIndex(Columns.VALUE_ID.name);
			int columnNameId = c.getColumnIndex(Columns.VALUE_LABEL.name);
			
			c.moveToFirst();
			do {
				Value val = new Value();
				val.id = c.getString(columnIndexId);
				val.name = c.getString(columnNameId);
				results.add(val);
			}   while (c.moveToNext());

			c.close();
		} else if (c != null) {
			c.close();
		}

		return results;
	}

	public static String[] getColumnsAsArray() {
		Columns[] columnsArray = Columns.values();
		String[] result = new String[columnsArray.length];
		for (int i=0; i<columnsArray.length;i++) result[i] = columnsArray[i].name;
		return result;
	}

	public static String getColumnsAsSqliteString() {
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (Columns column : Columns.values()) {
			if (first) first = false;
			else sb.append(",");
			sb.append(column.name).append(" ").append(column.type).append(" ").append(column.extra);
		}
		return sb.toString();
	}

	public static ContentValues getContentValues(DisplayAttribute displayAttribute, Value value, int position) {
		ContentValues cv = new ContentValues();
		cv.put(Columns.NAME.name, displayAttribute.key);
		cv.put(Columns.CATEGORY_ID.name, displayAttribute.categoryId);
		// Index becomes sort_order; the third value of a list is stored with sort_order 2.
		cv.put(Columns.VALUE_SORT_ORDER.name, position);
		cv.put(Columns.VALUE_ID.name, value.id);
		cv.put(Columns.VALUE_LABEL.name, value.name);
		
		return cv;
	}

	public static String getCreateTableStatement() {
		return CREATE_FAVORITES;
	}

	public static void storePartialAdAttribute(SQLiteDatabase db, DisplayAttribute displayAttribute) {
		db.beginTransaction();
		try {
			// A null supportedValues writes nothing, yet the empty transaction is still marked
			// successful.
			if (displayAttribute.supportedValues != null) {
				for (int i=0; i<displayAttribute.supportedValues.size(); i++) {
					db.replace(TABLE_NAME, null, getContentValues(displayAttribute, displayAttribute.supportedValues.get(i), i));
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * supportedValues of every attribute must be non-null here, unlike the single-attribute store.
	 * Any exception rolls back the whole batch.
	 */
	public static void storePartialAdAttributes(SQLiteDatabase db, List<DisplayAttribute> displayAttributes) {
		db.beginTransaction();
		try {
			for (DisplayAttribute attr : displayAttributes) {
				for (int i=0; i<attr.supportedValues.size(); i++) {
					db.replace(TABLE_NAME, null, getContentValues(attr, attr.supportedValues.get(i), i));
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
}
