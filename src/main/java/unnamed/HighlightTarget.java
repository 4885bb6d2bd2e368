/*
 * Makes a tap target from an on-screen view. Once the view is laid out, it records the view's
 * screen rectangle as bounds, snapshots the view into a bitmap icon if no icon was set, and then
 * runs the caller's action.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import androidx.annotation.Nullable;

public class HighlightTarget extends TapTargetBase {
    final View view;

    /**
     * A null view is rejected straight away, while the description may be null.
     */
    public HighlightTarget(View view, CharSequence title, @Nullable CharSequence description) {
        super(title, description);
        if (view == null) {
            throw new IllegalArgumentException("Given null view to target");
        }
        this.view = view;
    }

    @Override
    public void onReady(final Runnable action) {
        // The work is handed to ViewLayoutUtils.onLaidOut, so size and position are read inside
        // the callback rather than now.
        ViewLayoutUtils.onLaidOut(view, new Runnable() {
            @Override public void run() {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Bounds are in screen coordinates. For example, a 50x30 view at (100, 200) gives
                // Rect(100, 200, 150, 230).
                bounds = new Rect(location[0],
                                  location[1],
                                  location[0] + view.getWidth(),
                                  location[1] + view.getHeight());
                // The snapshot is skipped if an icon already exists or if either dimension is
                // zero, since Bitmap.createBitmap rejects a zero width or height.
                if (icon == null && view.getWidth() > 0 && view.getHeight() > 0) {
                    //draw view onto bitmap
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    icon = new BitmapDrawable(view.getContext().getResources(), bitmap);
                    icon.setBounds(0,
                                   0,
                                   icon.getIntrinsicWidth(),
                                   icon.getIntrinsicHeight());
                }
                // The action runs in every case, after bounds and any icon are set.
                action.run();
            }
        });
    }
}
