/*
 * Keeps the search attributes of each category in one table and rebuilds DisplayAttribute objects
 * from it. getAttributesByCategoryId reads a category's rows in sort_order. For each attribute it
 * then queries SearchAttributeValuesDAO for the allowed values, matching on the same category and
 * name. The two tables therefore have to agree on those keys. The Columns enum drives the schema
 * and the query projection.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.DisplayAttribute;

public class SearchAttributeDAO {
	
	public static final String TABLE_NAME = "search_attributes";
	
	/**
	 * Implementing TableColumns lets code outside this class read a column's SQL name through
	 * getName.
	 */
	public enum Columns implements TableColumns {
		CATEGORY("category", "integer"),
		SORT_ORDER("sort_order", "integer"),
		NAME("name", "text"),
		LABEL("label", "text"),
		TYPE("type", "text"),
		ETAG("etag", "text");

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
		
		@Override
		public String getName() {
			return this.name;
		}
	}

	/**
	 * Unique on (category, name): one row per attribute key within a category.
	 */
	private static final String CREATE_TABLE = "CREATE TABLE if not exists " + TABLE_NAME + " (" + getColumnsAsSqliteString() + ", UNIQUE(" + Columns.CATEGORY.name + "," + Columns.NAME.name + "));";
	
	public static List<DisplayAttribute> getAttributesByCategoryId(SQLiteDatabase db, Integer categoryId) {
		
		// Returns null both for a null category and for a category with no rows; only a found
		// category gives a list.
		if (categoryId == null) return null;

		Cursor c = db.query(TABLE_NAME, getColumnsAsArray(), Columns.CATEGORY.name + " =  ? ", new String[] {categoryId + ""}, null, null, Columns.SORT_ORDER.name);
		List<DisplayAttribute> results = null;
		if (c != null && c.getCount() > 0) {

			results = new ArrayList<DisplayAttribute>();
			int sortOrderId = c.getColumnIndex(Columns.SORT_ORDER.name);
			int nameColumnId = c.getColumnIndex(Columns.NAME.name);
			int labelColumnId = c.getColumnIndex(Columns.LABEL.name);
			int typeColumnId = c.getColumnIndex(Columns.TYPE.name);
			int etagColumnId = c.getColumnIndex(Columns.ETAG.name);
			
			c.moveToFirst();
			do {
				DisplayAttribute attribute = new DisplayAttribute();
				// The category comes from the argument, not the cursor, since the query already
				// filtered on it.
				attribute.categoryId = categoryId;
				attribute.key = c.getString(nameColumnId);
				attribute.name = c.getString(labelColumnId);
				attribute.attributeType = c.getString(typeColumnId);
				attribute.sortOrder = c.getInt(sortOrderId);
				// Issues one extra query per attribute row; supportedValues stays null when that
				// attribute has no stored values.
				attribute.supportedValues = SearchAttributeValuesDAO.getAttributesByName(db, attribute.categoryId, attribute.key);
				results.add(attribute);
			} while (c.moveToNext());

			c.close();
		} else if (c != null) {
			c.close();
		}

		return results;
	}

	public static String[] getColumnsAsArray() {
		Columns[] columnsArray = Columns.values();
		String[] result = new String[columnsArray.length];
		// Goes through getName, which returns the same name field used in the table definition.
		for (int i=0; i<columnsArray.length;i++) result[i] = columnsArray[i].getName();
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

	public static ContentValues getContentValues(DisplayAttribute displayAttribute) {
		ContentValues cv = new ContentValues();
		cv.put(Columns.CATEGORY.name, displayAttribute.categoryId);
		cv.put(Columns.SORT_ORDER.name, displayAttribute.sortOrder);
		cv.put(Columns.NAME.name, displayAttribute.key);
		cv.put(Columns.LABEL.name, displayAttribute.name);
		cv.put(Columns.TYPE.name, displayAttribute.attributeType);
		// etag is always written as an empty string, whatever the attribute holds.
		cv.put(Columns.ETAG.name, "");
		
		return cv;
	}

	public static String getCreateTableStatement() {
		return CREATE_TABLE;
	}

}
