/*
 * Looks up the cached category for the data's id and pairs it with the data's label, returning
 * null when either the cached category or the label is missing.
 */
package unnamed;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.instantmatch.CategoryData;

import kotlin.Pair;

public final class CachedCategoryPairs {
    public static final Pair<MpCategory, String> toPairOrNull(CategoryData categoryData, CategoryCache categoryCache) {
        MpCategory cachedCategory = categoryCache.getCachedCategory(categoryData.getId());
        if (cachedCategory == null) {
            return null;
        }
        String gaLabel = categoryData.getGaLabel();
        if (gaLabel == null) {
            return null;
        }
        // Both earlier exits return null instead of a partial pair.
        return TupleUtilsKt.to(cachedCategory, gaLabel);
    }
}
