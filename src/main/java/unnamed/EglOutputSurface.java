/*
 * Holds an EGL surface with its width and height as a GlRenderer.OutputSurface value. The
 * constructor rejects a null surface, and equals, hashCode and toString each use all three fields.
 */
package unnamed;

import android.opengl.EGLSurface;
import androidx.annotation.NonNull;

public final class EglOutputSurface extends GlRenderer.OutputSurface {
  private final EGLSurface eglSurface;

  private final int width;

  private final int height;

  public EglOutputSurface(EGLSurface eglSurface, int width, int height) {
    if (eglSurface == null) {
      throw new NullPointerException("Null eglSurface");
    }
    this.eglSurface = eglSurface;
    this.width = width;
    this.height = height;
  }

  @Override
  @NonNull
  public EGLSurface getEglSurface() {
    return eglSurface;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any OutputSurface implementation, not just this class, and compares through
    // its getters, so two implementations with equal fields are equal.
    if (o instanceof GlRenderer.OutputSurface) {
      GlRenderer.OutputSurface that = (GlRenderer.OutputSurface) o;
      return eglSurface.equals(that.getEglSurface())
          && width == that.getWidth()
          && height == that.getHeight();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in with XOR and the 1000003 multiplier, so surfaces that equals treats
    // as equal get the same hash.
    return ((eglSurface.hashCode() ^ 1000003) * 1000003 ^ width) * 1000003 ^ height;
  }

  @Override
  public String toString() {
    return "OutputSurface{eglSurface=" + eglSurface + ", width=" + width + ", height=" + height + "}";
  }
}
