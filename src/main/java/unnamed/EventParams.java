/*
 * Gathers typed key/value pairs into a single Bundle through the overloaded param methods, and
 * getBundle returns that Bundle. Each overload rejects null arguments with Kotlin's parameter
 * checks and then calls the matching Bundle put method. A repeated key overwrites the earlier
 * value, whatever its type. getBundle returns the live internal instance, so later param calls
 * also appear in a Bundle fetched earlier.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

public final class EventParams {
    @NotNull
    private final Bundle bundle = new Bundle();

    public final void param(@NonNull String key, double value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.bundle.putDouble(key, value);
    }

    public final void param(@NonNull String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.bundle.putLong(key, value);
    }

    public final void param(@NonNull String key, @NonNull Bundle value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.bundle.putBundle(key, value);
    }

    public final void param(@NonNull String key, @NonNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.bundle.putString(key, value);
    }

    public final void param(@NonNull String key, @NonNull Bundle[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.bundle.putParcelableArray(key, value);
    }

    @NotNull
    public final Bundle getBundle() {
        return this.bundle;
    }
}
