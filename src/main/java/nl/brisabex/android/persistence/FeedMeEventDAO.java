/*
 * Holds only the SQLite table name for feed-me events.
 */
package nl.brisabex.android.persistence;

public class FeedMeEventDAO {

    public static final String TABLE_NAME = "feed_me_event";

}
