/*
 * Turns arrays of ColumnInfo into either a plain array of column names or a comma-joined SQLite
 * column definition list.
 */
package unnamed;

public class ColumnUtils {

    public static String[] getColumnsAsArray(ColumnInfo[] columns) {
        String[] columnsArr = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            ColumnInfo columnInfo = columns[i];
            columnsArr[i] = columnInfo.getColumnName();
        }
        return columnsArr;
    }

    /**
     * Each column becomes "name type extra". Columns are joined by a comma with no space, so (id,
     * INTEGER, PRIMARY KEY) and (name, TEXT, "") give "id INTEGER PRIMARY KEY,name TEXT ". An
     * empty array gives "".
     */
    public static String getColumnsAsSqliteString(ColumnInfo[] columns) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (ColumnInfo column : columns) {
            if (first) {
                first = false;
            } else {
                sb.append(",");
            }
            sb.append(column.getColumnName());
            sb.append(" ");
            sb.append(column.getColumnType());
            sb.append(" ");
            sb.append(column.getColumnExtra());
        }
        return sb.toString();
    }

}
