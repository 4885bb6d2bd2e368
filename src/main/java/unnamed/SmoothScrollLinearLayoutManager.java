/*
 * A LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller at a fixed 100
 * milliseconds per inch, so scroll time depends on physical distance rather than on screen
 * density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    private static final float MILLISECONDS_PER_INCH = 100f;

    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            //This returns the milliseconds it takes to
            //scroll one pixel.
            @Override
            public float calculateSpeedPerPixel
            (DisplayMetrics displayMetrics) {
                // Dividing by densityDpi turns milliseconds per inch into milliseconds per pixel;
                // at 400 dpi that is 0.25 ms per pixel, so a 1000-pixel scroll takes about 250 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        // The scroller needs its target set before it starts, because it scrolls toward that
        // position.
        startSmoothScroll(smoothScroller);
    }
}
