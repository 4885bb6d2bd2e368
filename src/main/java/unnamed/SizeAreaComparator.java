/*
 * Orders sizes by area, ascending by default or descending when built with reverse=true. Sizes
 * with equal areas compare as 0.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.os.Build;
import android.util.Size;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator} to sort {@link Size}s based on their areas.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class SizeAreaComparator implements Comparator<Size> {
    private boolean mReverse;

    public SizeAreaComparator() {
        this(false);
    }

    public SizeAreaComparator(boolean reverse) {
        mReverse = reverse;
    }

    @Override
    public int compare(@NonNull Size lhs, @NonNull Size rhs) {
        // The width is cast to long before multiplying, so large areas and their difference cannot
        // overflow int. For example, 1920x1080 versus 1280x720 gives 2073600-921600=1152000, and
        // the signum is 1.
        long lDiff = (long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight();
        int result = Long.signum(lDiff);
        // Flipping the sign reverses the order, so larger areas sort first.
        if (mReverse) {
            result *= -1;
        }

        return result;
    }
}
