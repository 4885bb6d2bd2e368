/*
 * Caches text layout results in a size-bounded LruCache2, keyed by a TextLayoutCacheKey wrapped
 * around each layout input. get, put and remove each build a fresh key from the input, so the key
 * type decides which inputs count as the same entry. The no-argument constructor uses
 * TextLayoutCacheDefaults.DefaultCacheSize as the bound.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TextLayoutCache {
    public static final int $stable = 8;

    @NonNull
    private final LruCache2<TextLayoutCacheKey, TextLayoutResult> lruCache;

    public TextLayoutCache(int size) {
        this.lruCache = new LruCache2<>(size);
    }

    public TextLayoutCache() {
        this(TextLayoutCacheDefaults.DefaultCacheSize);
    }

    /** Returns the cached result, or null if there is none or its resolved fonts are stale. */
    @Nullable
    public final TextLayoutResult get(@NonNull androidx.compose.ui.text.h textLayoutInput) {
        TextLayoutResult result = this.lruCache.get(new TextLayoutCacheKey(textLayoutInput));
        // A hit is returned only when its fonts are known not to be stale. On a miss the first
        // argument is null, and areEqual(null, false) is false, so a miss and a stale entry both
        // return null.
        if (Intrinsics.areEqual(result != null ? result.getMultiParagraph().getIntrinsics().getHasStaleResolvedFonts() : null, false)) {
            return result;
        }
        return null;
    }

    @Nullable
    public final TextLayoutResult put(@NonNull androidx.compose.ui.text.h textLayoutInput, @NonNull TextLayoutResult textLayoutResult) {
        return this.lruCache.put(new TextLayoutCacheKey(textLayoutInput), textLayoutResult);
    }

    @Nullable
    public final TextLayoutResult remove(@NonNull androidx.compose.ui.text.h textLayoutInput) {
        return this.lruCache.remove(new TextLayoutCacheKey(textLayoutInput));
    }
}
