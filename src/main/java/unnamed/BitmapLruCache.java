/*
 * Weighs each cached bitmap entry by the byte size stored in it, so the int passed to the
 * constructor acts as a byte budget rather than an entry count.
 */
package unnamed;

import android.util.LruCache;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class BitmapLruCache extends LruCache<String, BitmapCache.BitmapEntry> {
    @Override
    public int sizeOf(@NonNull String key, @NonNull BitmapCache.BitmapEntry value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return value.getSize();
    }

    public BitmapLruCache(int i) {
        super(i);
    }
}
