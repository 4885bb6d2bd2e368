/*
 * Groups the upcall and swipe settings; either is null until set, and the getters return the
 * stored objects.
 */
package nl.brisabex.android.datamodel.app;

import java.io.Serializable;

public class FeaturesConfig    implements Serializable {

	private UpcallConfig upcallConfig;

	private SwipeConfig swipeConfig;

	public void setUpcallConfig(UpcallConfig upcallConfig) {
		this.upcallConfig = upcallConfig;
	}

	public UpcallConfig getUpcallConfig() {
		return upcallConfig;
	}

	public SwipeConfig getSwipeConfig() {
		return swipeConfig;
	}

	public void setSwipeConfig(SwipeConfig swipeConfig) {
		this.swipeConfig = swipeConfig;
	}
}
