package unnamed;

import android.content.Context;

/**
 * Initialize prebid components
 */
public class PrebidInitializer {

    private boolean initialized;

    /**
     * Checks to make sure context is not null
     * @param context application context
     */
    private void assertContext(final Context context) {
        Preconditions2.checkNotNull(context, "Application Context cannot be null");
    }

    /**
     * Returns the version of the sdk
     * @return version
     */
    public String getVersion() {
        return "1.4.1-Prebidorg";
    }

    /**
     * Initialize the Prebid components
     * @param context application context
     */
    public void initialize(final Context context) {
        // A null context fails here, before the flag or any module changes.
        assertContext(context);
        if(!isInitialized()) {
            // The flag is set before the modules start, so if one of them throws, later calls do
            // not retry the rest.
            setInitialized(true);
            // Each module gets the same context, in this fixed order.
            ModuleCompat.getInstance().init(context);
            AdViewabilityTracker2.getInstance().init(context);
            ModuleInitializer.init(context);
            ModuleInitializerTwo.init(context);
            ModuleInitializerThree.init(context);
            ModuleRegistry.getInstance().init(context);
            AdSessionTracker.getInstance().init(context);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(final boolean initialized) {
        this.initialized = initialized;
    }


    public void cleanup() {
        Preconditions2.checkState();
        AdSessionTracker.getInstance().updateTimestamp();
    }

}
