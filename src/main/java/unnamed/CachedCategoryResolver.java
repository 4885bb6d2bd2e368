/*
 * Looks up a search session by id, takes the most detailed category id from its search parameters,
 * and returns the cached category for that id unless it is a root category.
 */
package unnamed;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.search.SearchParams;
import com.evtetec.android.core.utils.category.CategoryCache;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
		parameters = 0
)
public final class CachedCategoryResolver {
	public static final int $stable = 8;

	@NotNull
	private final SearchSessionCache searchSessionCache;

	@NotNull
	private final CategoryCache categoryCache;

	public CachedCategoryResolver(@NotNull SearchSessionCache searchSessionCache, @NotNull CategoryCache categoryCache) {
		Intrinsics.checkNotNullParameter(searchSessionCache, "searchSessionCache");
		Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
		this.searchSessionCache = searchSessionCache;
		this.categoryCache = categoryCache;
	}

	@Nullable
	public final MpCategory invoke(int searchSessionId) {
		SearchResult result = this.searchSessionCache.get(searchSessionId);
		SearchParams it;
		Integer categoryId;
		// A missing session, or one without search params, yields a null category id, which is
		// still passed on to the category cache lookup.
		if (result == null || (it = result.searchParams) == null) {
			categoryId = null;
		} else {
			categoryId = it.getMostDetailedCategoryId();
		}

		MpCategory mpCategory = this.categoryCache.getCachedCategory(categoryId);
		// Root categories are dropped, so callers get null both when no category is found and when
		// the session's category is the root.
		if (mpCategory != null && !mpCategory.isRoot()) {
			return mpCategory;
		}
		return null;
	}

}
