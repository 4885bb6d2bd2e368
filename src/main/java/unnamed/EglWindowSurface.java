/*
 * Manages one EGL window surface on a shared EglCore. createWindowSurface builds it from a Surface
 * or SurfaceTexture, swapBuffers2 presents it through the core, and releaseSurface destroys it.
 * The field starts and ends as EGL_NO_SURFACE, so calling swap or release before creation hands
 * that value to EGL.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

public class EglWindowSurface {
    private static final String TAG = "Grafika";
    public final EglCore eglCore;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public EglWindowSurface(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    public final boolean swapBuffers2() {
        boolean result = this.eglCore.swapBuffers(this.eglSurface);
        // A failed swap is only logged and reported through the return value, never thrown, so the
        // caller decides how to react.
        if (!result) {
            Log.d(TAG, "WARNING: swapBuffers() failed");
        }
        return result;
    }

    public final void createWindowSurface(Object surface) {
        EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
        EglCore eglCore = this.eglCore;
        if (surface instanceof Surface || (surface instanceof SurfaceTexture)) {
            // The attribute list holds only the EGL_NONE terminator, so the surface is created
            // with default window attributes.
            eGLSurface = EGL14.eglCreateWindowSurface(eglCore.eglDisplay, eglCore.eglConfig, surface, new int[]{EGL14.EGL_NONE}, 0);
            EglCore.checkEglError("eglCreateWindowSurface");
            // A null handle is rejected before it is stored, so this method never leaves
            // eglSurface set to null.
            if (eGLSurface == null) {
                throw new RuntimeException("surface was null");
            }
            this.eglSurface = eGLSurface;
            return;
        }
        // Every other type, including null (which fails both instanceof checks), ends up here.
        throw new RuntimeException("invalid surface: " + surface);
    }

    public final void releaseSurface() {
        EGL14.eglDestroySurface(this.eglCore.eglDisplay, this.eglSurface);
        this.eglSurface = EGL14.EGL_NO_SURFACE;
    }
}
