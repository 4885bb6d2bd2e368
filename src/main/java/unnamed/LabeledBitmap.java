/*
 * Immutable pairing of a bitmap with a text label, with no null checks.
 */
package unnamed;

import android.graphics.Bitmap;

public final class LabeledBitmap {
    public final String text;
    public final Bitmap bitmap;

    public LabeledBitmap(Bitmap bitmap, String text) {
        this.bitmap = bitmap;
        this.text = text;
    }
}
