package unnamed;

import android.content.Context;

import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.config.Config;

/**
 * Audience-specific settings singleton.
 */
public final class AudienceSettings extends SettingsBase {

    private static final AudienceSettings sInstance = new AudienceSettings();

    // start as non-buffered; switching back to false sends the buffer
    private boolean bufferedMode = false;
    // not-null if set manually
    private Integer flushInterval = null;
    // start as non-power-saving. This may be set by setPowerSavingMode(...), which forwards the change when Dependencies are initialized
    private boolean powerSavingMode = false;

    private AudienceSettings() {
        // define defaults for buffer size and buffering timeout
        super();
        bufferSize = 1000;
        bufferingTimeout = 7 * 24 * 60 * 60; // one week
    }

    public static AudienceSettings getSingleton() {
        return sInstance;
    }

    /**
     * Report a fatal error if possible, i.e. only when Dependencies are initialized.
     *
     * @param e to be reported if possible
     */
    private void safeReportFatalError(final Throwable e) {
        if (Dependencies.isInitialized()) {
            Dependencies.get().getErrorReporter().reportFatalError(e);
        }
    }

    /**
     * Get current buffer flush interval.
     *
     * @return Buffer flush interval or null if never set
     * @see #setBufferFlushInterval(int)
     */
    public Integer getBufferFlushInterval() {
        return flushInterval;
    }

    /**
     * Get current buffered mode.
     *
     * @return true if buffered
     * @see #setBufferedMode(boolean)
     */
    public boolean getBufferedMode() {
        return bufferedMode;
    }

    /**
     * Get current power-saving mode.
     *
     * @return true if power-saving
     * @see #setPowerSavingMode(boolean)
     */
    public boolean getPowerSavingMode() {
        return powerSavingMode;
    }

    /**
     * This setting applies changes immediately. Saves state and forwards the change when the SDK is initialized.
     *
     * @param interval Buffer flush interval
     * @see #getBufferFlushInterval()
     */
    public void setBufferFlushInterval(final int interval) {
        try {
            // check if actually changed
            if (Integer.valueOf(interval).equals(flushInterval)) // safe against flushInterval being null
                return;

            // keep setting internally
            flushInterval = interval;

            // if SDK is initialized, we can read context and apply the change
            if (Dependencies.isInitialized()) {
                final Context context = Dependencies.get().getAppContext();
                if (context != null) {
                    com.gemius.sdk.audience.internal.AudienceEventManager.getSingleton(context).setFlushInterval(interval);
                }
            }
        }
        catch (final Throwable e) {
            // report errors in setter, then rethrow
            safeReportFatalError(e);
            throw e;
        }
    }

    /**
     * This setting applies changes immediately. Saves state and, when switched off, sends the buffer.
     *
     * @param value If TRUE sets Audience SDK in a buffered mode.
     *              If FALSE switches buffered mode off and sends the buffer.
     * @see #getBufferedMode()
     */
    public void setBufferedMode(final boolean value) {
        try {
            // check if actually changed
            if (bufferedMode == value)
                return;

            // keep setting internally
            bufferedMode = value;

            // if SDK is initialized, we can read context and send the buffer
            if (value == false && Dependencies.isInitialized()) {
                final Context context = Dependencies.get().getAppContext();
                if (context != null) {
                    com.gemius.sdk.audience.internal.AudienceEventManager.getSingleton(context).sendBuffer(context, false);
                }
            }
        }
        catch (final Throwable e) {
            // report errors in setter, then rethrow
            safeReportFatalError(e);
            throw e;
        }
    }

    /**
     * Sets the hit collector host and additionally forces the same domain for cookie management.
     *
     * @param value String containing hit collector host.
     */
    @Override
    public void setHitCollectorHost(final String value) throws IllegalArgumentException {
        super.setHitCollectorHost(value);
        // force domain
        Config.get().getCookieHelperConfig().setHitDomain(value, true);
    }

    /**
     * This setting applies changes immediately. Saves state and forwards the change when the SDK is initialized.
     *
     * @param value If TRUE sets Audience SDK in a power-saving mode.
     *              If FALSE switches power-saving mode off.
     * @see #getPowerSavingMode()
     */
    public void setPowerSavingMode(final boolean value) {
        try {
            // check if actually changed
            if (powerSavingMode == value)
                return;

            // keep setting internally
            powerSavingMode = value;

            // if SDK is initialized, we can read context and apply the change
            if (Dependencies.isInitialized()) {
                final Context context = Dependencies.get().getAppContext();
                if (context != null) {
                    com.gemius.sdk.audience.internal.AudienceEventManager.getSingleton(context).setPowerSavingMode(value);
                }
            }
        }
        catch (final Throwable e) {
            // report errors in setter, then rethrow
            safeReportFatalError(e);
            throw e;
        }
    }
}
