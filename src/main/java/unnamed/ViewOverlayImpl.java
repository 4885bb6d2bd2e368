/*
 * Adapts a View's platform overlay to the FindById interface by forwarding add and remove of
 * drawables to the ViewOverlay captured at construction. It needs API 18, where View.getOverlay is
 * available.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.evtetec.android.core.ui.ext.FindById;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

@RequiresApi(value = 18)
public class ViewOverlayImpl
implements FindById {
    private final ViewOverlay mViewOverlay;

    public ViewOverlayImpl(@NonNull View view) {
        this.mViewOverlay = view.getOverlay();
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        this.mViewOverlay.add(drawable);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        this.mViewOverlay.remove(drawable);
    }
}
