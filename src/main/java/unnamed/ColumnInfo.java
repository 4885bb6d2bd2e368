/*
 * Describes a table column by its name, type and extra text.
 */
package unnamed;

public interface ColumnInfo {
    String getColumnExtra();
    String getColumnName();
    String getColumnType();
}
