/*
 * Provides static, stateless wrappers that write a boolean or a boolean array into a
 * PersistableBundle, plus a shared INSTANCE.
 */
package unnamed;

import android.os.PersistableBundle;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ocd(22)
public final class PersistableBundleUtils {

    @NotNull
    public static final PersistableBundleUtils INSTANCE = new PersistableBundleUtils();

    private PersistableBundleUtils() {
    }

    @JvmStatic
    @DoNotInline
    public static final void putBoolean(@NotNull PersistableBundle bundle, @Nullable String key, boolean value) {
        // The key is passed straight to the bundle, even when it is null.
        bundle.putBoolean(key, value);
    }

    @JvmStatic
    @DoNotInline
    public static final void putBooleanArray(@NotNull PersistableBundle bundle, @Nullable String key, @NotNull boolean[] value) {
        // The array reference is handed to the bundle as given.
        bundle.putBooleanArray(key, value);
    }
}
