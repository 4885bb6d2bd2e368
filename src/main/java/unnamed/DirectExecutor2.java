/*
 * Provides one shared Executor that runs each submitted command at once on the calling thread,
 * created lazily on first request.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.Executor;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class DirectExecutor2 implements Executor {

    /**
     * The field is volatile, so the unlocked read in getInstance sees a fully built instance.
     */
    private static volatile DirectExecutor2 sDirectExecutor;

    public static Executor getInstance() {
        if (sDirectExecutor != null) {
            return sDirectExecutor;
        }

        // A second null check under the class lock keeps racing callers from creating two
        // instances.
        synchronized (DirectExecutor2.class) {
            if (sDirectExecutor == null) {
                sDirectExecutor = new DirectExecutor2();
            }
            return sDirectExecutor;
        }
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }

}
