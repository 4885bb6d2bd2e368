/*
 * Defines the schema of the sell-attribute table: the column list and a create statement unique on
 * (category, name). No reads or writes live here.
 */
package nl.brisabex.android.persistence;

public class SyiAttributeDAO {
	
	public static final String TABLE_NAME = "syi_attributes";
	
	/**
	 * SQL names are the first argument, so MIN_ALLOWED_VALUE and MAX_ALLOWED_VALUE become the
	 * camel-case columns minValue and maxValue.
	 */
	public enum Columns {
		CATEGORY("category", "integer"),
		SORT_ORDER("sort_order", "integer"),
		NAME("name", "text"),
		LABEL("label", "text"),
		TYPE("type", "text"),
		MANDATORY("mandatory", "integer"),
		UNIT("unit", "text"),
		MIN_ALLOWED_VALUE("minValue", "integer"),
		MAX_ALLOWED_VALUE("maxValue", "integer"),
		ETAG("etag", "text"),
		EDITABLE("editable", "integer");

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
	 * Built at class load, for example "category integer ,sort_order integer ,...", followed by
	 * the unique clause.
	 */
	private static final String CREATE_FAVORITES = "CREATE TABLE if not exists " + TABLE_NAME + " (" + getColumnsAsSqliteString() + ", UNIQUE(" + Columns.CATEGORY.name + "," + Columns.NAME.name + "));";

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

	public static String getCreateTableStatement() {
		return CREATE_FAVORITES;
	}

}
