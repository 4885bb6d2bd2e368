/*
 * Caches bitmaps by string key in an LruCache whose limit is counted in bytes. set wraps each
 * bitmap with its byte size in a BitmapEntry, BitmapLruCache charges that size against the limit,
 * and get unwraps the entry again. Once the total passes the constructor's limit, the least
 * recently used entries are evicted first.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapCache {
    @NonNull
    private final BitmapLruCache cache;

    /**
     * Pairs a bitmap with the byte size the cache charges for it; the size is fixed when the entry
     * is built and is not re-read from the bitmap.
     */
    public static final class BitmapEntry {

        @NonNull
        private final Bitmap bitmap;
        private final int size;

        public BitmapEntry(@NonNull Bitmap bitmap, int size) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            this.bitmap = bitmap;
            this.size = size;
        }

        @NonNull
        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        public final int getSize() {
            return this.size;
        }
    }

    /**
     * The argument is the largest total of entry sizes, in bytes, that the cache keeps before
     * evicting.
     */
    public BitmapCache(int i) {
        this.cache = new BitmapLruCache(i);
    }

    @Nullable
    public final Bitmap get(@NonNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        BitmapEntry bitmapEntry = this.cache.get(key);
        if (bitmapEntry != null) {
            return bitmapEntry.getBitmap();
        }
        // Null means the key was never stored or its entry has since been evicted.
        return null;
    }

    public final void set(@NonNull String key, @NonNull Bitmap bitmap) {
        int allocationByteCount;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        try {
            allocationByteCount = bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // estimate the size from the bytes per pixel of the bitmap's config
            allocationByteCount = (bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1
                    : bitmap.getConfig() == Bitmap.Config.RGB_565 || bitmap.getConfig() == Bitmap.Config.ARGB_4444 ? 2
                    : bitmap.getConfig() == Bitmap.Config.RGBA_F16 ? 8 : 4) * (bitmap.getWidth() * bitmap.getHeight());
        }
        // Putting an existing key replaces its entry; with the fallback estimate, a 100x50 RGB_565
        // bitmap is charged 2 * 5000 = 10000 bytes.
        this.cache.put(key, new BitmapEntry(bitmap, allocationByteCount));
    }
}
