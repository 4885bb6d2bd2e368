/*
 * Reads two version thresholds as longs from a remote values provider under fixed keys: the lowest
 * permitted version and the recommended version. Neither getter caches, so each call asks the
 * provider again and returns whatever it currently holds.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.evtetec.android.core.config.RemoteValuesProvider;

public final class AndroidVersionPolicy {
    @NonNull
    private final RemoteValuesProvider remoteValuesProvider;
    @NonNull
    private static final String KEY_VERSION_PERMITTED = "android_last_version_permitted";
    @NonNull
    private static final String KEY_VERSION_RECOMMENDED = "android_last_version_recommended";

    @NonNull
    public static final Companion Companion = new Companion(null);

    public AndroidVersionPolicy(
            @NonNull RemoteValuesProvider remoteValuesProvider
    ) {
        // Rejects a null provider with an exception naming the parameter, so a bad argument fails
        // here and not later in a getter.
        Intrinsics.checkNotNullParameter(remoteValuesProvider, "remoteValuesProvider");
        this.remoteValuesProvider = remoteValuesProvider;
    }

    public final long getLowestPermittedVersion() {
        return this.remoteValuesProvider.getLong(KEY_VERSION_PERMITTED);
    }

    public final long getRecommendedVersion() {
        return this.remoteValuesProvider.getLong(KEY_VERSION_RECOMMENDED);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
