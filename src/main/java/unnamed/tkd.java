/*
 * Overrides hooks of ukd with platform calls: a rounded-rectangle outline, gravity placement
 * through Gravity.apply, and mipmap flags on the held bitmap.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

@ocd(Build.VERSION_CODES.LOLLIPOP)
public class tkd extends ukd {

    public tkd(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        // The destination rectangle is refreshed first, so the outline matches the current bounds
        // and gravity rather than a stale size.
        updateDstRect();
        outline.setRoundRect(mDstRect, getCornerRadius());
    }

    @Override
    public void gravityCompatApply(int gravity, int bitmapWidth, int bitmapHeight, Rect bounds,
                            Rect outRect) {
        // Layout direction 0 is left-to-right, so start and end gravities resolve as left and
        // right.
        Gravity.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0 /* layoutDirection */);
    }

    @Override
    public boolean hasMipMap() {
        return mBitmap != null && mBitmap.hasMipMap();
    }

    @Override
    public void setMipMap(boolean mipMap) {
        if (mBitmap != null) {
            mBitmap.setHasMipMap(mipMap);
            invalidateSelf();
        }
    }
}
