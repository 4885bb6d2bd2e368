/*
 * Tests for the main thread by comparing Loopers; threads without a Looper get null and return
 * false.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {
    public static final boolean isMainThread() {
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        return myLooper == mainLooper;
    }
}
