package unnamed;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the RxJava 1
 * scheduler of the main thread, on which the session replay draws its views (work is posted to the main looper).
 */
public final class RxUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Scheduler mainThread() {
        return Schedulers.from(MAIN::post);
    }
}
