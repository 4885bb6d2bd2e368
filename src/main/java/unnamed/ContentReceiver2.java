/*
 * Callback that takes a non-null content payload and returns a payload or null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ContentReceiver2 {
    @Nullable
    ContentPayload onReceiveContent(@NonNull ContentPayload payload);
}
