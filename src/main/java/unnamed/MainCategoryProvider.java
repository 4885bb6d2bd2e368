/*
 * Supplies the categories to show for search refinement, plus per-parent totals of category
 * counts. The constructor reads the count cache once, groups entries by parentId and sums them, so
 * later cache changes are not reflected in the totals. invoke follows one of two paths: with
 * cached counts and fetchFromArvis false, it maps each counted category to its parent through the
 * category cache and drops duplicates. Otherwise it takes subcategories of the current search's
 * main category and filters out those hidden on browse.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.search.SearchParams;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.datamodel.MpCategoryCount;

@SourceDebugExtension("SMAP\nGetMainCategoriesUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetMainCategoriesUseCase.kt\nnl/brisabex/android/features/searchrefine/domain/usecase/GetMainCategoriesUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,42:1\n1477#2:43\n1502#2,3:44\n1505#2,3:54\n1238#2,2:59\n1241#2:62\n1603#2,9:63\n1855#2:72\n1856#2:74\n1612#2:75\n1655#2,8:76\n766#2:84\n857#2,2:85\n372#3,7:47\n453#3:57\n403#3:58\n1#4:61\n1#4:73\n*S KotlinDebug\n*F\n+ 1 GetMainCategoriesUseCase.kt\nnl/brisabex/android/features/searchrefine/domain/usecase/GetMainCategoriesUseCase\n*L\n14#1:43\n14#1:44,3\n14#1:54,3\n15#1:59,2\n15#1:62\n21#1:63,9\n21#1:72\n21#1:74\n21#1:75\n23#1:76,8\n36#1:84\n36#1:85,2\n14#1:47,7\n15#1:57\n15#1:58\n21#1:73\n*E\n")
@StabilityInferred(
   parameters = 0
)
public final class MainCategoryProvider {
   @NonNull
   private final SearchSessionManager2 searchSessionCache;
   @NonNull
   private final CategoryCountCache categoryCountCache;
   @NonNull
   private final CategoryCache categoryCache;
   /**
    * Maps each parentId to the sum of count over entries with that parent, in order of first
    * appearance; a null parentId forms its own group.
    */
   @NonNull
   private final Map<Integer, Integer> categoriesL1Count;
   public static final int $stable = 8;

   public MainCategoryProvider(@NonNull SearchSessionManager2 searchSessionCache, @NonNull CategoryCountCache categoryCountCache, @NonNull CategoryCache categoryCache) {
      super();
      Intrinsics.checkNotNullParameter(searchSessionCache, "searchSessionCache");
      Intrinsics.checkNotNullParameter(categoryCountCache, "categoryCountCache");
      Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
      this.searchSessionCache = searchSessionCache;
      this.categoryCountCache = categoryCountCache;
      this.categoryCache = categoryCache;

      // Group the category counts by their parent category
      Iterable<MpCategoryCount> counts = categoryCountCache.get();
      // Example: entries (parent 5, count 10), (parent 7, count 3), (parent 5, count 2) group as
      // {5: [10, 2], 7: [3]} and sum to {5: 12, 7: 3}.
      Map<Integer, List<MpCategoryCount>> countsByParent = new LinkedHashMap<>();
      for (MpCategoryCount count : counts) {
         Integer parentId = count.parentId;
         List<MpCategoryCount> group = countsByParent.get(parentId);
         if (group == null) {
            group = new ArrayList<>();
            countsByParent.put(parentId, group);
         }

         group.add(count);
      }

      // Sum the counts of each parent category
      Map<Integer, Integer> totals = new LinkedHashMap<>(CollectionMapsKt.mapCapacity(countsByParent.size()));
      for (Map.Entry<Integer, List<MpCategoryCount>> entry : countsByParent.entrySet()) {
         Integer parentId = entry.getKey();
         int total = 0;
         for (MpCategoryCount count : entry.getValue()) {
            Number value = count.count;
            // A null count fails here instead of being treated as zero.
            Intrinsics.checkNotNullExpressionValue(value, "count");
            // Summed as int, so a total beyond Integer.MAX_VALUE wraps to a negative number.
            total += value.intValue();
         }

         totals.put(parentId, total);
      }

      this.categoriesL1Count = totals;
   }

   @NonNull
   public final Map<Integer, Integer> getCategoriesL1Count() {
      return this.categoriesL1Count;
   }

   @NonNull
   public final List<MpCategory> invoke(boolean fetchFromArvis) {
      List<MpCategoryCount> categoryDepth2 = this.categoryCountCache.get();
      List<MpCategory> subCategories = null;
      // An empty count cache or fetchFromArvis set to true both fall through to the search-based
      // path below.
      if (!categoryDepth2.isEmpty() && !fetchFromArvis) {
         List<MpCategory> parentCategories = new ArrayList<>();
         for (MpCategoryCount count : categoryDepth2) {
            // A category missing from the cache, or one with no parent, adds nothing to the
            // result.
            MpCategory cachedCategory = this.categoryCache.getCachedCategory(count.id);
            MpCategory parentCategory = cachedCategory != null ? cachedCategory.getParentCategory() : null;
            if (parentCategory != null) {
               parentCategories.add(parentCategory);
            }
         }

         // Keeps the first parent seen for each categoryId, in order; two counted categories under
         // the same parent yield that parent once.
         HashSet<Object> seenIds = new HashSet<>();
         List<MpCategory> distinctCategories = new ArrayList<>();
         for (MpCategory category : parentCategories) {
            if (seenIds.add(category.categoryId)) {
               distinctCategories.add(category);
            }
         }

         return distinctCategories;
      }

      SearchResult current = this.searchSessionCache.getCurrent();
      SearchParams searchParams;
      Integer mainCategoryId;
      // With no current search, or a search without params, the main category id stays null.
      if (current != null && (searchParams = current.searchParams) != null) {
         mainCategoryId = searchParams.getMainCategoryId();
      } else {
         mainCategoryId = null;
      }

      // If nothing is found, subCategories stays null and an empty list is returned.
      MpCategory caughtCategory = this.categoryCache.getCachedCategory(mainCategoryId);
      // An L1 main category shows the root's subcategories instead of its own; any other cached
      // category shows its own children.
      if (caughtCategory != null && caughtCategory.isL1()) {
         subCategories = this.categoryCache.getRootCategory().getSubCategories();
      } else if (caughtCategory != null) {
         subCategories = caughtCategory.getSubCategories();
      }

      List<MpCategory> visibleCategories;
      if (subCategories != null) {
         visibleCategories = new ArrayList<>();
         for (MpCategory category : subCategories) {
            if (!category.hideOnBrowse) {
               visibleCategories.add(category);
            }
         }
      } else {
         // Kotlin's emptyList is read-only, so callers must not add to the result on this path.
         visibleCategories = CollectionsKt.emptyList();
      }

      return visibleCategories;
   }
}
