/*
 * Offers one lazily created shared instance whose methods each forward a message to
 * android.util.Log at debug, error, info, verbose or warning level under a fixed tag. getInstance
 * is synchronized, so concurrent first calls create only one instance.
 */
package unnamed;

import android.util.Log;

public class PerformanceLogger {
    private static final String LOG_TAG = "FirebasePerformance";
    private static PerformanceLogger instance;

    private PerformanceLogger() {
    }

    public static synchronized PerformanceLogger getInstance() {
        if (instance == null) {
            instance = new PerformanceLogger();
        }
        return instance;
    }

    public void d(String message) {
        Log.d(LOG_TAG, message);
    }

    public void e(String message) {
        Log.e(LOG_TAG, message);
    }

    public void i(String message) {
        Log.i(LOG_TAG, message);
    }

    public void v(String message) {
        Log.v(LOG_TAG, message);
    }

    public void w(String message) {
        Log.w(LOG_TAG, message);
    }
}
