package nl.brisabex.android.persistence;

/**
 * Base of the DAOs whose columns are described by MpTableColumns. Builds the column definitions of
 * a CREATE statement and the projection of a query, both in the given column order.
 */
public class MpDAO {

    /**
     * "name type extra" per column, comma separated. An empty extra adds nothing.
     */
    protected static String getColumnsAsSqliteString(MpTableColumns[] columns) {
        StringBuilder builder = new StringBuilder();
        for (MpTableColumns column : columns) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(column.getColumnName()).append(" ").append(column.getColumnType());
            String extra = column.getColumnExtra();
            if (extra != null && !extra.isEmpty()) {
                builder.append(" ").append(extra);
            }
        }
        return builder.toString();
    }

    protected static String[] getColumnsAsArray(MpTableColumns[] columns) {
        String[] names = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            names[i] = columns[i].getColumnName();
        }
        return names;
    }
}
