/*
 * Callback contract taking an event name, a screen name and an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String event, String screen, Bundle bundle);
}
