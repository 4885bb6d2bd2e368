/*
 * Serializable holder grouping the swipe and upcall settings; each part is read and replaced on
 * its own through its getter and setter, and stays null until set.
 */
package com.evtetec.android.core.datamodel.app;

import java.io.Serializable;

public class FeaturesConfig implements Serializable {
    private SwipeConfig swipeConfig;
    private UpcallConfig upcallConfig;

    public SwipeConfig getSwipeConfig() {
        return swipeConfig;
    }

    public UpcallConfig getUpcallConfig() {
        return upcallConfig;
    }

    public void setSwipeConfig(SwipeConfig swipeConfig) {
        this.swipeConfig = swipeConfig;
    }

    public void setUpcallConfig(UpcallConfig upcallConfig) {
        this.upcallConfig = upcallConfig;
    }
}
