package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import androidx.annotation.NonNull;

/**
 * Tells whether the device has an extra-large screen, read from the screen layout of the
 * application's current configuration.
 */
public final class ScreenSizeUtil {
    @NonNull
    private final Context applicationContext;

    public ScreenSizeUtil(@NonNull Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public boolean hasLargeScreen() {
        int size = applicationContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }
}
