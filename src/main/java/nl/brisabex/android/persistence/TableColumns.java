/*
 * Lets a column enum expose its SQL column name through getName.
 */
package nl.brisabex.android.persistence;

public interface TableColumns {
	public String getName();
}
