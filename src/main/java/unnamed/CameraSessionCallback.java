/*
 * Base session callback with a hook for each session stage; every hook does nothing or returns
 * null until a subclass overrides it, so subclasses override only the stages they need.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class CameraSessionCallback {
    public void onDeInitSession() {
    }

    @Nullable
    public androidx.camera.core.impl.j onDisableSession() {
        return null;
    }

    @Nullable
    public androidx.camera.core.impl.j onEnableSession() {
        return null;
    }

    @Nullable
    public androidx.camera.core.impl.j onInitSession() {
        return null;
    }

    @Nullable
    public androidx.camera.core.impl.j onRepeating() {
        return null;
    }
}
