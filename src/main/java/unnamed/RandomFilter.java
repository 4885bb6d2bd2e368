/*
 * A filter that passes at random, with a pass chance set by two remote config values, and keeps a
 * message about the last decision.
 */
package unnamed;

import nl.brisabex.android.config.RemoteConfig;

public final class RandomFilter implements Filter {

    public String message = "";

    /**
     * Must be set before applyFilter is called, because it is read without a null check.
     */
    @TestOnly
    public RemoteConfig settings;

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String getName() {
        return "RandomFilter";
    }

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    @Override
    public final boolean applyFilter() {
        double floor;
        // Equal values pass without drawing a random number.
        if (this.settings.timeoutEach == this.settings.timeoutOne) {
            this.message = "ti_each == ti_one";
            return true;
        }
        // Draws an integer from 1 to timeoutEach. With timeoutEach 10 and timeoutOne 3, draws of
        // 1, 2 or 3 pass, a 3 in 10 chance.
        floor = Math.floor(Math.random() * this.settings.timeoutEach) + 1;
        this.message = "Random filter did not pass.";
        return floor <= this.settings.timeoutOne;
    }
}
