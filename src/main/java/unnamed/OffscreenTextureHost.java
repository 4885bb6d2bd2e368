package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Adds a 0x0 pixel TextureView to an Activity's content view and keeps the first
 * SurfaceTexture it provides.
 */
public final class OffscreenTextureHost implements TextureView.SurfaceTextureListener {

    public final TextureView textureView;
    /**
     * Stays null until the first onSurfaceTextureAvailable. It is public and writable, so outside
     * code can replace it.
     */
    public SurfaceTexture surfaceTexture;

    /**
     * Creates an offscreen TextureView and adds it to the Activity's content view.
     *
     * @param activity The host Activity (must not be null).
     * @throws IllegalArgumentException if activity is null.
     */
    public OffscreenTextureHost(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Host Activity cannot be null");
        }
        // The listener is registered before the view is added to the hierarchy, so the first
        // availability callback can reach it.
        this.textureView = new TextureView(activity);
        this.textureView.setSurfaceTextureListener(this);

        // Add 0x0 pixel view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        activity.addContentView(textureView, params);
    }

    /**
     * Removes the TextureView from its parent hierarchy (idempotent).
     */
    public final void removeFromParent() {
        // Calling this again after the view is detached does nothing.
        if (textureView != null && textureView.getParent() != null) {
            ViewGroup parent = (ViewGroup) textureView.getParent();
            parent.removeView(textureView);
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Keep only the first SurfaceTexture that becomes available.
        if (surfaceTexture == null) {
            // Later surfaces are ignored here. onSurfaceTextureDestroyed returns true for them, so
            // the view releases them itself.
            this.surfaceTexture = surface;
        }
    }

    /**
     * Returning false hands ownership to this class. Whoever holds surfaceTexture must call
     * release on it; every other surface returns true.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The kept SurfaceTexture is not released by the view.
        return surface != this.surfaceTexture;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Ignore size changes since our TextureView is 0x0
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Ignore updates since our TextureView is 0x0
    }
}
