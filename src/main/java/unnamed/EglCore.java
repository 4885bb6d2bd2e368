/*
 * Sets up an EGL14 display and an OpenGL ES 2 context for recordable RGBA8888 surfaces, then lets
 * callers bind surfaces, swap buffers and tear everything down. The constructor does all setup in
 * order: get the display, initialize it, choose a config, create the context, then log the client
 * version. makeCurrent and swapBuffers rely on the display and context the constructor stored.
 * release resets all three fields, so a second release or the finalizer does no EGL work.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;

public final class EglCore {
   /**
    * Public and mutable; release sets these back to no display, no context and a null config.
    */
   public EGLConfig eglConfig;
   public EGLContext eglContext;
   public EGLDisplay eglDisplay;

   public EglCore() {
      EGLConfig config = null;
      this.eglDisplay = EGL14.EGL_NO_DISPLAY;
      this.eglContext = EGL14.EGL_NO_CONTEXT;
      this.eglConfig = null;
      if (this.eglDisplay == EGL14.EGL_NO_DISPLAY) {
         EGLContext context = EGL14.EGL_NO_CONTEXT;
         // Display 0 is the default display; failing here throws before anything needs cleanup.
         this.eglDisplay = EGL14.eglGetDisplay(0);
         if (this.eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
         } else {
            int[] version = new int[2];
            // Major and minor versions land in version[0] and version[1]; the display is reset on
            // failure so finalize will not try to release it.
            if (!EGL14.eglInitialize(this.eglDisplay, version, 0, version, 1)) {
               this.eglDisplay = EGL14.EGL_NO_DISPLAY;
               throw new RuntimeException("unable to initialize EGL14");
            } else {
               if (this.eglContext == EGL14.EGL_NO_CONTEXT) {
                  // Version 2 asks only for ES2-renderable configs; a null result aborts
                  // construction.
                  config = this.chooseConfig(2);
                  if (config != null) {
                     int[] contextAttribs = new int[3];
                     contextAttribs[0] = EGL14.EGL_CONTEXT_CLIENT_VERSION;
                     contextAttribs[1] = 2;
                     contextAttribs[2] = EGL14.EGL_NONE;
                     // The share context is EGL_NO_CONTEXT, so this context shares no objects with
                     // any other context.
                     context = EGL14.eglCreateContext(this.eglDisplay, config, context, contextAttribs, 0);
                     // Throws if context creation left an EGL error, before the fields are
                     // assigned.
                     checkEglError("eglCreateContext");
                     this.eglConfig = config;
                     this.eglContext = context;
                  } else {
                     throw new RuntimeException("Unable to find a suitable EGLConfig");
                  }
               }

               int[] clientVersion = new int[1];
               // Reads the client version back only for the debug log line.
               EGL14.eglQueryContext(this.eglDisplay, this.eglContext, EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, 0);
               StringBuilder message = new StringBuilder();
               message.append("EGLContext created, client version ");
               message.append(clientVersion[0]);
               Log.d("Grafika", message.toString());
            }
         }
      } else {
         throw new RuntimeException("EGL already set up");
      }
   }

   public final EGLConfig chooseConfig(int version) {
      short renderableType;
      // A version of 3 or higher accepts configs renderable with either ES2 or ES3.
      if (version >= 3) {
         renderableType = EGL14.EGL_OPENGL_ES2_BIT | EGLExt.EGL_OPENGL_ES3_BIT_KHR;
      } else {
         renderableType = EGL14.EGL_OPENGL_ES2_BIT;
      }

      int[] attribList = new int[13];
      attribList[0] = EGL14.EGL_RED_SIZE;
      attribList[1] = 8;
      attribList[2] = EGL14.EGL_GREEN_SIZE;
      attribList[3] = 8;
      attribList[4] = EGL14.EGL_BLUE_SIZE;
      attribList[5] = 8;
      attribList[6] = EGL14.EGL_ALPHA_SIZE;
      attribList[7] = 8;
      attribList[8] = EGL14.EGL_RENDERABLE_TYPE;
      attribList[9] = renderableType;
      // Asks only for configs marked recordable on Android.
      attribList[10] = EGLExt.EGL_RECORDABLE_ANDROID;
      attribList[11] = 1;
      attribList[12] = EGL14.EGL_NONE;
      EGLConfig[] configs = new EGLConfig[1];
      int[] numConfigs = new int[1];
      // Requests at most one match; a call that succeeds but matches nothing leaves configs[0]
      // null, which the constructor treats the same as failure.
      if (!EGL14.eglChooseConfig(this.eglDisplay, attribList, 0, configs, 0, 1, numConfigs, 0)) {
         StringBuilder message = new StringBuilder();
         message.append("unable to find RGB8888 / ");
         message.append(version);
         message.append(" EGLConfig");
         Log.w("Grafika", message.toString());
         return null;
      } else {
         return configs[0];
      }
   }

   public static void checkEglError(String msg) {
      // Reads the thread's last EGL error, which clears it; for example, error 12291 in
      // eglCreateContext throws "eglCreateContext: EGL error: 0x3003".
      int error = EGL14.eglGetError();
      if (error != EGL14.EGL_SUCCESS) {
         StringBuilder message = new StringBuilder();
         message.append(msg);
         message.append(": EGL error: 0x");
         message.append(Integer.toHexString(error));
         throw new RuntimeException(message.toString());
      }
   }

   @Override
   public final void finalize() throws Throwable {
      try {
         // Only a core that was never released still holds a display, so only then do the warning
         // and the release run.
         if (this.eglDisplay != EGL14.EGL_NO_DISPLAY) {
            Log.w("Grafika", "WARNING: EglCore was not explicitly released -- state may be leaked");
            this.release();
         }
      } finally {
         super.finalize();
      }
   }

   public final void makeCurrent(EGLSurface surface) {
      if (this.eglDisplay == EGL14.EGL_NO_DISPLAY) {
         Log.d("Grafika", "NOTE: makeCurrent w/o display");
      }

      // The same surface is used for drawing and reading; a missing display is only logged, and
      // eglMakeCurrent then fails and throws.
      if (!EGL14.eglMakeCurrent(this.eglDisplay, surface, surface, this.eglContext)) {
         throw new RuntimeException("eglMakeCurrent failed");
      }
   }

   public final void release() {
      EGLDisplay display = this.eglDisplay;
      if (display != EGL14.EGL_NO_DISPLAY) {
         EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
         // Unbinds first so the context is not current when it is destroyed.
         EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
         EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
         EGL14.eglReleaseThread();
         EGL14.eglTerminate(this.eglDisplay);
      }

      // The fields are reset even when nothing was held, so repeated calls do nothing further.
      this.eglDisplay = EGL14.EGL_NO_DISPLAY;
      this.eglContext = EGL14.EGL_NO_CONTEXT;
      this.eglConfig = null;
   }

   public final boolean swapBuffers(EGLSurface surface) {
      // Returns EGL's result unchecked; a false result is left for the caller to handle.
      return EGL14.eglSwapBuffers(this.eglDisplay, surface);
   }
}
