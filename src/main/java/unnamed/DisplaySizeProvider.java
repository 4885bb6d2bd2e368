/*
 * Looks up a SmallDisplayQuirk once, at construction, through ServiceLocator. It returns that
 * quirk's display size as an override, or null when none was found.
 */
package unnamed;

import android.util.Size;
import androidx.annotation.RequiresApi;
import androidx.annotation.Nullable;

/**
 * Provides display size override for the camera
 */

@RequiresApi(21)
public class DisplaySizeProvider {
    @Nullable
    private final SmallDisplayQuirk mSmallDisplaySizeQuirk;

    public DisplaySizeProvider() {
        mSmallDisplaySizeQuirk = ServiceLocator.get(SmallDisplayQuirk.class);
    }

    public @Nullable Size getDisplaySize() {
        if (mSmallDisplaySizeQuirk != null) {
            return mSmallDisplaySizeQuirk.getDisplaySize();
        }

        return null;
    }
}
