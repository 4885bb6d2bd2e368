/*
 * Singleton that frees a render node's display list data through a method marked not to be
 * inlined, usable only from API level 23.
 */
package unnamed;

import android.view.RenderNode;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class DisplayListHelper {
    @NonNull
    public static final DisplayListHelper INSTANCE = new DisplayListHelper();

    private DisplayListHelper() {
    }

    @DoNotInline
    public final void destroyDisplayListData(@NonNull RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }

}
