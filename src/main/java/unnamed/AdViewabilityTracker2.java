/*
 * Singleton tracker that works over the sessions held by the shared ListenerRegistry. It pushes an
 * active or inactive flag to each registered session's state publisher. It reports viewable as
 * soon as any active session's view has window focus.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class AdViewabilityTracker2 extends AdViewabilityTracker {
    @SuppressLint({"StaticFieldLeak"})
    private static AdViewabilityTracker2 instance = new AdViewabilityTracker2();

    private AdViewabilityTracker2() {
    }

    public static AdViewabilityTracker2 getInstance() {
        return instance;
    }

    @Override
    public void setSessionsActive(boolean z) {
        for (AdSession adSession : ListenerRegistry.getInstance().getRegistered()) {
            adSession.getAdSessionStatePublisher().setSessionActive(z);
        }
    }

    @Override
    public boolean isViewable() {
        for (AdSession view : ListenerRegistry.getInstance().getActive()) {
            View view2 = view.getView();
            // Sessions with no view are skipped rather than causing a failure, and an empty active
            // list yields false.
            if (view2 != null && view2.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
