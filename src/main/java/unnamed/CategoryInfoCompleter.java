/*
 * Fills in a missing main category on SearchParams. It looks up the sub category in CategoryCache
 * and copies the parent category's id and name onto the params.
 */
package unnamed;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.search.SearchParams;
import com.evtetec.android.core.utils.category.CategoryCache;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Adds the main category from the cache when only the sub category is set.
 */
@StabilityInferred(parameters = 0)
public final class CategoryInfoCompleter {
    public static final int $stable = 8;

    @NonNull
    private final CategoryCache categoryCache;

    public CategoryInfoCompleter(@NonNull CategoryCache categoryCache) {
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        this.categoryCache = categoryCache;
    }

    public final void completeCategoryInfo(@NonNull SearchParams searchParams) {
        Intrinsics.checkNotNullParameter(searchParams, "searchParams");
        // Runs only when a sub category is set (id above 0) and no main category is (0 or below).
        // For example, sub 12 with main 0 is completed, but sub 12 with main 3 is left alone, so
        // an existing main category is never overwritten.
        if (searchParams.getSubCategoryId() > 0 && searchParams.getMainCategoryId() <= 0) {
            MpCategory cachedCategory = this.categoryCache.getCachedCategory(searchParams.getSubCategoryId());
            // A cache miss, or a cached category with no parent, leaves searchParams unchanged and
            // raises no error.
            if(cachedCategory != null) {
                MpCategory parentCategory = cachedCategory.getParentCategory();
                if (parentCategory != null) {
                    searchParams.addMainCategoryInfo(parentCategory.categoryId, parentCategory.name);
                }
            }

        }
    }
}
