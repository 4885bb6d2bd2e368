package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A {@link DeferrableSurface} wrapping an already existing {@link Surface}.
 */
@RequiresApi(21)
public final class DeferrableSurfaceWrapper extends DeferrableSurface {
    /**
     * Held for the wrapper's lifetime; provideSurface returns this same instance on every call.
     */
    private final Surface mSurface;

    public DeferrableSurfaceWrapper(@NonNull Surface surface, @NonNull Size resolution, int imageFormat) {
        super(resolution, imageFormat);
        mSurface = surface;
    }

    /**
     * Uses the superclass no-argument constructor, so no resolution or format is passed on.
     */
    public DeferrableSurfaceWrapper(@NonNull Surface surface) {
        mSurface = surface;
    }

    @NonNull
    @Override
    public ListenableFuture<Surface> provideSurface() {
        // The surface is provided from the source. So a surface is already available
        return Futures.immediateFuture(mSurface);
    }
}
