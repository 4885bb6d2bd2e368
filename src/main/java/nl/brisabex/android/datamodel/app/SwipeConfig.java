/*
 * Holds a swipe view duration in seconds; null unless set.
 */
package nl.brisabex.android.datamodel.app;

import java.io.Serializable;

public class SwipeConfig implements Serializable {

	public Long swipeViewInSeconds;

}
