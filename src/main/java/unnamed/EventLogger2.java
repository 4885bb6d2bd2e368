/*
 * Callback contract for logging a named event with an optional Bundle of parameters.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventLogger2 {
    void logEvent(@NonNull String eventName, @Nullable Bundle params);
}
