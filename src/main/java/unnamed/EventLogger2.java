package unnamed;

import android.os.Bundle;

public interface EventLogger2 {
    /**
     * params may be null when the event carries no extra values.
     */
    void logEvent(@NonNull2 String eventName, @Nullable2 Bundle params);
}
