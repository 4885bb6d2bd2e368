/*
 * Holds a picture-in-picture mode flag and, on API 26 and higher, an optional Configuration. Only
 * the two-argument constructor sets the configuration. If it was not supplied, getNewConfig throws
 * IllegalStateException instead of returning null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;

public final class PictureInPictureModeChangedInfo {
    private final boolean isInPictureInPictureMode;
    /**
     * Stays null after the one-argument constructor, which is the case getNewConfig rejects.
     */
    @RequiresApi(26)
    @Nullable
    private Configuration newConfiguration;

    public PictureInPictureModeChangedInfo(boolean isInPictureInPictureMode) {
        this.isInPictureInPictureMode = isInPictureInPictureMode;
    }

    @RequiresApi(26)
    public PictureInPictureModeChangedInfo(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        this(isInPictureInPictureMode);
        // The Kotlin null check rejects a null newConfig before it is stored, so a stored
        // configuration is never null.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        this.newConfiguration = newConfig;
    }

    /**
     * Returns the stored configuration, or throws when none was supplied; the flag alone is always
     * available through isInPictureInPictureMode.
     */
    @RequiresApi(26)
    @NonNull
    public final Configuration getNewConfig() {
        Configuration configuration = this.newConfiguration;
        if (configuration != null) {
            return configuration;
        }
        throw new IllegalStateException("PictureInPictureModeChangedInfo must be constructed with the constructor that takes a Configuration to access the newConfig. Are you running on an API 26 or higher device that makes this information available?".toString());
    }

    public final boolean isInPictureInPictureMode() {
        return this.isInPictureInPictureMode;
    }
}
