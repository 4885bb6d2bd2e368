/*
 * Answers a category id with the category the injected CategoryCache holds for it, or null, by
 * delegating each invoke call to getCachedCategory.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CategoryLookup {

    public static final int $stable = 8;

    @NotNull
    private final CategoryCache categoryCache;

    public CategoryLookup(@NotNull CategoryCache categoryCache) {
        // Throws at construction if the cache is null, so invoke never works with a null cache.
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        this.categoryCache = categoryCache;
    }

    @Nullable
    public final MpCategory invoke(int categoryId) {
        return categoryCache.getCachedCategory(categoryId);
    }
}
