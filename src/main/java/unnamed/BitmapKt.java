/*
 * Wraps a bitmap in a BitmapDrawable and passes the resources along, so the drawable takes its
 * target density from them.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;

public final class BitmapKt {
    @NonNull
    public static final BitmapDrawable toDrawable(@NonNull Bitmap $this$toDrawable, @NonNull Resources resources) {
        return new BitmapDrawable(resources, $this$toDrawable);
    }
}
