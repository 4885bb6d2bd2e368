package unnamed;

import androidx.annotation.Nullable;

/**
 * Flag specification.
 *
 * @param <T> flag type.
 */
public abstract class ConfigFlag<T> {

    /**
     * Remote Config flag.
     * @return the Remote Config key, or null if none.
     */
    @Nullable
    public String getRemoteConfigFlag() {
        // Subclasses override this to supply a key; null means the flag is not read from Remote
        // Config.
        return null;
    }

    /**
     * Default value for the flag
     */
    public abstract T getDefault();

    /**
     * Default value if fetch from Remote Config fails
     */
    public T getDefaultOnRcFetchFail() {
        // Falls back to the ordinary default unless a subclass overrides it.
        return getDefault();
    }

    /**
     * A metadata flag.
     * @return the metadata key, or null if none.
     */
    @Nullable
    public String getMetadataFlag() {
        return null;
    }

    /**
     * A device cache flag.
     * @return the device cache key, or null if none.
     */
    @Nullable
    public String getDeviceCacheFlag() {
        return null;
    }
}
