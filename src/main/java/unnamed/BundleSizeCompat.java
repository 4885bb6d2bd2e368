/*
 * Static helpers, for API 21 and above, that store a Size or SizeF in a Bundle under a key.
 * DoNotInline keeps each call to the newer Bundle API inside its own method instead of letting it
 * be inlined into callers.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import androidx.annotation.DoNotInline;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class BundleSizeCompat {
    @NotNull
    public static final BundleSizeCompat INSTANCE = new BundleSizeCompat();

    private BundleSizeCompat() {
    }

    @JvmStatic
    @DoNotInline
    public static final void putSize(@NotNull Bundle bundle, @NotNull String str, @Nullable Size size) {
        bundle.putSize(str, size);
    }

    @JvmStatic
    @DoNotInline
    public static final void putSizeF(@NotNull Bundle bundle, @NotNull String str, @Nullable SizeF sizeF) {
        bundle.putSizeF(str, sizeF);
    }
}
