package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Locale;

/**
 * Global logger that forwards messages to {@link PerformanceLogger}, but only while
 * logcat logging is enabled.
 */
public class Logger3
{
    /*singleton instance of the code*/
    private static volatile Logger3 instance;

    /*(defaulted to false) - internal flag for turning logging on/off */
    private boolean isLogcatEnabled = false;

    /*the actual logger path*/
    private final PerformanceLogger logWrapper;

    /**
     * A null logger falls back to the shared PerformanceLogger, so logWrapper is never null.
     */
    @VisibleForTesting
    public Logger3(PerformanceLogger logger)
    {
        /*fall back to the shared logger when none is given*/
        if (null == logger)
        {
            logger = PerformanceLogger.getInstance();
        }
        this.logWrapper = logger;
    }

    /**
     * Wrapper method to {@link PerformanceLogger#d(String)}, only called while logging is enabled
     *
     *
     * @param msg - debug message to call
     */
    public void debug(String msg)
    {
        if (isLogcatEnabled)
        {
            this.logWrapper.d(msg);
        }
    }

    /**
     * Wrapper method to {@link PerformanceLogger#e(String)}, only called while logging is enabled
     *
     *
     * @param msg - error message to call
     */
    public void error(String msg)
    {
        if (isLogcatEnabled)
        {
            this.logWrapper.e(msg);
        }
    }

    /**
     * Wrapper method to {@link PerformanceLogger#i(String)}, only called while logging is enabled
     *
     *
     * @param msg - info message to call
     */
    public void info(String msg)
    {
        if (isLogcatEnabled)
        {
            this.logWrapper.i(msg);
        }
    }

    /**
     * Wrapper method to {@link PerformanceLogger#v(String)}, only called while logging is enabled
     *
     *
     * @param msg - verbose message to call
     */
    public void verbose(String msg)
    {
        if (isLogcatEnabled)
        {
            this.logWrapper.v(msg);
        }
    }

    /**
     * Wrapper method to {@link PerformanceLogger#w(String)}, only called while logging is enabled
     *
     *
     * @param msg - warning message to call
     */
    public void warn(String msg)
    {
        if (isLogcatEnabled)
        {
            this.logWrapper.w(msg);
        }
    }

    /*************************************************************************************
     *******************  U T I L I T Y   M E T H O D   O V E R L O A D S     ************
     *************************************************************************************/
    /**
     * Utility method overload for {@link #debug(String)} to make it simpler for the consumer to not
     * use String.format() before calling the method
     *
     *
     * @param msg - debug message to print
     * @param data - data to log
     */
    public void debug(String msg, Object ... data)
    {
        if (isLogcatEnabled)
        {
            // Formatting runs only while enabled, so disabled calls skip the String.format cost.
            // Locale.ENGLISH keeps numbers the same on every device locale. A msg/data mismatch
            // throws IllegalFormatException, but only when enabled. A call with no data resolves
            // to the single-argument overload, so a literal '%' is then not parsed.
            this.logWrapper.d(String.format(Locale.ENGLISH, msg, data));
        }
    }

    /**
     * Utility method overload for {@link #error(String)} to make it simpler for the consumer to not
     * use String.format() before calling the method
     *
     *
     * @param msg - error message to print
     * @param data - data to log
     */
    public void error(String msg, Object ... data)
    {
        if (isLogcatEnabled)
        {
            logWrapper.e(String.format(Locale.ENGLISH, msg, data));
        }
    }

    /**
     * Utility method overload for {@link #info(String)} to make it simpler for the consumer to not
     * use String.format() before calling the method
     *
     *
     * @param msg - info message to print
     * @param data - data to log
     */
    public void info(String msg, Object ... data)
    {
        if (isLogcatEnabled)
        {
            logWrapper.i(String.format(Locale.ENGLISH, msg, data));
        }
    }

    /**
     * Utility method overload for {@link #verbose(String)} to make it simpler for the consumer to not
     * use String.format() before calling the method
     *
     *
     * @param msg - verbose message to print
     * @param data - data to log
     */
    public void verbose(String msg, Object ... data)
    {
        if (isLogcatEnabled)
        {
            logWrapper.v(String.format(Locale.ENGLISH, msg, data));
        }
    }

    /**
     * Utility method overload for {@link #warn(String)} to make it simpler for the consumer to not
     * use String.format() before calling the method
     *
     *
     * @param msg - warning message to print
     * @param data - data to log
     */
    public void warn(String msg, Object ... data)
    {
        if (isLogcatEnabled)
        {
            logWrapper.w(String.format(Locale.ENGLISH, msg, data));
        }
    }

    /************************************************************************************
     **************************     H E L P E R    M E T H O D S              ************
     ***********************************************************************************/
    /* private constructor used by {@link #getInstance()}*/
    private Logger3()
    {
        this(null);
    }

    /**
     * Double-checked locking. Because instance is volatile, other threads see a fully constructed
     * Logger3.
     */
    public static Logger3 getInstance()
    {
        /*Thread safe lazy creation of the instance*/
        if (null == instance) {
            synchronized (Logger3.class) {
                if (null == instance) {
                    // Uses the private constructor, so the singleton always wraps
                    // PerformanceLogger.getInstance().
                    instance = new Logger3();
                }
            }
        }
        return instance;
    }

    /**
     * The flag belongs to each instance. Enabling it on getInstance() does not affect loggers
     * built with the public constructor.
     */
    public boolean isLogcatEnabled() {
        return isLogcatEnabled;
    }

    /**
     * Defaults to false, so every logging call is a no-op until this is set to true.
     */
    public void setLogcatEnabled(boolean isLogcatEnabled) {
        this.isLogcatEnabled = isLogcatEnabled;
    }
}
