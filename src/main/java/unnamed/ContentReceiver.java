package unnamed;

import android.view.View;

public interface ContentReceiver {
    /**
     * The view and payload are never null; the returned payload may be null.
     */
    @Nullable2
    ContentPayload onReceiveContent(@NonNull2 View view, @NonNull2 ContentPayload contentPayload);
}
