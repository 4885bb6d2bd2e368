package nl.brisabex.android.persistence;

/**
 * Describes one table column. Name, type and extra text are joined to build a column definition.
 */
public interface MpTableColumns {
	
	/**
	 * Public contract for retrieving string value containing column name 
	 * @return string value representing column name
	 */
	public String getColumnName();
	
	/**
	 * Public contract for retrieving string value containing data type the column holds
	 * @return string value representing data type
	 */
	public String getColumnType();
	
	/**
	 * Public contract for retrieving string value containing extra information, regarding the column
	 * e.g. "not null"
	 * @return string value holding any extra possible settings
	 */
	public String getColumnExtra();
	
}
