/*
 * String names for feed actions.
 */
package nl.brisabex.android.utils.analytics;

public class GAFeedAction {
    public static final String DISPLAYED = "Displayed";
    public static final String LOAD_MORE = "LoadMore";
}
