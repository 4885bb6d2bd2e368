/*
 * Creates an EGL window surface for an Android Surface through the base class during construction,
 * and keeps a reference to that Surface.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceTarget extends EglSurfaceBase {

    public Surface surface;
    public final boolean initialized;

    public SurfaceTarget(EglCore eglCore, Surface surface) {
        super(eglCore);
        createWindowSurface(surface);
        this.surface = surface;

        // This is assigned only after createWindowSurface returns, so any existing instance has it
        // set to true.
        initialized = true;
    }
}
