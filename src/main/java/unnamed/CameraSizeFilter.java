package unnamed;

import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Contains logic for deciding which camera sizes should be excluded.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class CameraSizeFilter {

    /**
     * Camera id used by this filter.
     */
    @NonNull private final String mCameraId;

    /**
     * Get a list of the {@link Size}s excluded for the specified format.
     *
     * @param imageFormat An image format.
     * @return the list of excluded sizes, otherwise an empty list.
     */
    @NonNull
    public List<Size> get(int imageFormat) {
        // The provider is looked up on every call rather than kept, so a provider registered after
        // construction still applies.
        ExcludedSizesProvider sizeProvider = ServiceLocator.get(ExcludedSizesProvider.class);
        // Without a registered provider nothing is excluded, and a new mutable empty list is
        // returned each time.
        if (sizeProvider == null) {
            return new ArrayList<>();
        }
        return sizeProvider.getExcludedSizes(mCameraId, imageFormat);
    }

    /**
     * Get a list of the {@link Size}s excluded for the specified class.
     *
     * @param klass The class of the desired output.
     *
     * @return the list of excluded sizes, otherwise an empty list.
     */
    @NonNull
    public List<Size> get(@NonNull Class<?> klass) {
        ExcludedSizesProvider sizeProvider = ServiceLocator.get(ExcludedSizesProvider.class);
        if (sizeProvider == null) {
            return new ArrayList<>();
        }
        return sizeProvider.getExcludedSizes(mCameraId, klass);
    }

    public CameraSizeFilter(@NonNull String cameraId) {
        mCameraId = cameraId;
    }
}
