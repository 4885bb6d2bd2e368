/*
 * A callback that takes a content payload for a view and returns a payload, which may be null.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ContentReceiver {
    @Nullable
    ContentPayload onReceiveContent(@NonNull View view, @NonNull ContentPayload contentPayload);
}
