package unnamed;

/**
 * Every hook is a no-op or returns null, so subclasses override only what they need.
 */
@ApiLevel(21)
public abstract class CameraSessionCallback {
    public void onDeInitSession() {
    }

    @Nullable2
    public androidx.camera.core.impl.j onDisableSession() {
        return null;
    }

    @Nullable2
    public androidx.camera.core.impl.j onEnableSession() {
        return null;
    }

    @Nullable2
    public androidx.camera.core.impl.j onInitSession() {
        return null;
    }

    @Nullable2
    public androidx.camera.core.impl.j onRepeating() {
        return null;
    }
}
