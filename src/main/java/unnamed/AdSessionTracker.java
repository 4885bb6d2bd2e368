/*
 * Keeps one process-wide timestamp that only moves forward. The timestamp is refreshed whenever
 * observed visibility turns from hidden to visible, or when updateTimestamp is called directly.
 * Each new value is pushed to every active session from ListenerRegistry, but only once init has
 * run.
 */
package unnamed;

import android.content.Context;

import java.util.Date;
import androidx.annotation.NonNull;
import com.evtetec.android.core.utils.DateProvider;

public class AdSessionTracker implements VisibilityObserver.Listener {

    protected DateProvider clock = new DateProvider();
    /**
     * Created eagerly with its own observer; the private constructor makes this the only instance.
     */
    private static AdSessionTracker sInstance = new AdSessionTracker(new VisibilityObserver());
    private boolean initialized;
    private Date lastTimestamp;
    private boolean visible;
    private VisibilityObserver omManager;

    public static AdSessionTracker getInstance() {
        return sInstance;
    }

    public void init(@NonNull Context context) {

        // Initialize the observer, register for visibility changes and record the current visibility
        if (!initialized) {
            omManager.init(context);
            omManager.setListener(this);
            omManager.start();
            // Seeds the last known state so the first callback compares against the real
            // visibility rather than false.
            visible = omManager.isVisible();
            initialized = true;
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Only the hidden-to-visible edge refreshes; repeated true callbacks change nothing.
        if(!visible && isVisible) {
            updateTimestamp();
        }
        visible = isVisible;
    }

    private AdSessionTracker(VisibilityObserver omManager) {
        this.omManager = omManager;
    }

    private void publishTimestamp() {
        // A timestamp stored before init is kept but not sent.
        if(initialized && lastTimestamp != null) {
            for(AdSession listener : ListenerRegistry.getInstance().getActive()) {
                listener.getAdSessionStatePublisher().onTimestampUpdated(getTimestamp());
            }
        }
    }

    public Date getTimestamp() {
        // Hands out a copy so callers cannot change the stored Date.
        return lastTimestamp != null ? (Date)lastTimestamp.clone() : null;
    }

    public void updateTimestamp() {
        Date captureTime = clock.getCurrentDate();
        // An equal or earlier reading is ignored, so nothing is republished.
        if(lastTimestamp == null || captureTime.after(lastTimestamp)) {
            lastTimestamp = captureTime;
            publishTimestamp();
        }
    }
}
