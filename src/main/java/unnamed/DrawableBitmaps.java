/*
 * Turns a drawable resource into a Bitmap through a single shared instance, INSTANCE. The public
 * getBitmap loads the drawable through ContextCompat and picks a path by its runtime type. A
 * BitmapDrawable hands back its own bitmap, while either vector class is drawn by one of the two
 * private overloads. Those overloads size a new ARGB_8888 bitmap to the drawable's intrinsic width
 * and height and draw into it through a Canvas. Any other drawable type, or a null one, ends in
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import androidx.annotation.DrawableRes;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

@StabilityInferred(parameters = 1)
public final class DrawableBitmaps {

    @NonNull
    public static final DrawableBitmaps INSTANCE = new DrawableBitmaps();
    public static final int $stable = 0;

    private DrawableBitmaps() {
    }

    /**
     * Draws at intrinsic size, so a vector reporting 24 by 24 yields a 24 by 24 bitmap.
     */
    private final Bitmap getBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // Without bounds covering the whole canvas, the drawable keeps whatever bounds it had,
        // which start empty, and could paint nothing into the bitmap.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmapCreateBitmap;
    }

    /**
     * Same drawing steps as the VectorDrawable overload, for the AndroidX compat vector class.
     */
    private final Bitmap getBitmap(VectorDrawableCompat customDrawable) {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(customDrawable.getIntrinsicWidth(), customDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        customDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        customDrawable.draw(canvas);
        return bitmapCreateBitmap;
    }

    @NonNull
    public final Bitmap getBitmap(@NonNull Context context, @DrawableRes int res) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, res);
        // A null drawable gets the same message as an unsupported type, so the message alone can't
        // tell the two cases apart.
        if (drawable == null) {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
        } else if (drawable instanceof VectorDrawableCompat) {
            bitmap = getBitmap((VectorDrawableCompat) drawable);
        } else {
            // Anything else, such as a shape or layer drawable, is rejected rather than drawn.
            if (!(drawable instanceof VectorDrawable)) {
                throw new IllegalArgumentException("Unsupported drawable type");
            }
            bitmap = getBitmap((VectorDrawable) drawable);
        }
        return bitmap;
    }
}
