/*
 * WeakReference to a View, so holding it does not keep the view from being garbage collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewReference extends WeakReference<View> {
    public ViewReference(View view) {
        super(view);
    }
}
