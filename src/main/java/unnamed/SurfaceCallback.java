/*
 * Declares two Surface callbacks, each taking the surface plus a listener function: three
 * arguments for a change, one for destruction.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import android.view.Surface;

public interface SurfaceCallback {
  void onChanged(@NonNull Surface surface, @NonNull ComposeFunction3<? super Surface, ? super Integer, ? super Integer, Unit> listener);

  void onDestroyed(@NonNull Surface surface, @NonNull UnaryFunction2<? super Surface, Unit> listener);
}
