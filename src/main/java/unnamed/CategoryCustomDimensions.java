package unnamed;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.tracking.analytics.CustomDimension;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Collects custom dimension data for a category and its parent categories.
 *
 * @param category the category to collect data for
 * @param isSearch whether the most detailed category data is included for an L1 category
 */
public final class CategoryCustomDimensions {

    /**
     * A null or empty name gives no entries at all, so an L1 id is never tracked without its name.
     */
    private final Map<CustomDimension, String> getL1CategoryData(int id, String name) {
        if (name == null || name.length() == 0) {
            return MapsKt.emptyMap();
        }
        return MapsKt.mapOf(
                TupleUtilsKt.to(CustomDimension.CATEGORY_ID_L1, String.valueOf(id)),
                TupleUtilsKt.to(CustomDimension.CATEGORY_NAME_L1, name)
        );
    }

    private final Map<CustomDimension, String> getL2CategoryData(int id, String name) {
        if (name == null || name.length() == 0) {
            return MapsKt.emptyMap();
        }
        return MapsKt.mapOf(
                TupleUtilsKt.to(CustomDimension.CATEGORY_ID_L2, String.valueOf(id)),
                TupleUtilsKt.to(CustomDimension.CATEGORY_NAME_L2, name)
        );
    }

    /**
     * The id is always added; the name only when non-empty, e.g. (7, "") gives just the id entry.
     */
    private final Map<CustomDimension, String> getMostDetailedCategoryData(int id, String name) {
        Map map = MapsKt.createMapBuilder();
        map.put(CustomDimension.CATEGORY_ID_MOST_DETAILED, String.valueOf(id));
        String it = name;

        if (it != null && it.length() != 0) {
            map.put(CustomDimension.CATEGORY_NAME_MOST_DETAILED, name);
        }

        return MapsKt.build(map);
    }

    /**
     * For an L1 category, adds L1 data and, only when searching, most-detailed data. Otherwise
     * adds L2 and most-detailed data, then the parent's data with isSearch false, leaving out the
     * parent's most-detailed data. Later putAll calls replace keys already set.
     */
    @NonNull
    public final Map<CustomDimension, String> invoke(@Nullable MpCategory category, boolean isSearch) {
        if (category == null) {
            return MapsKt.emptyMap();
        }
        Map result = new LinkedHashMap();

        MpCategory it;
        if (category.isL1()) {
            it = category;
            result.putAll(getL1CategoryData(it.categoryId, it.name));

            if (isSearch) {
                result.putAll(getMostDetailedCategoryData(it.categoryId, it.name));
            }
        } else {
            it = category;
            result.putAll(getL2CategoryData(it.categoryId, it.name));
            result.putAll(getMostDetailedCategoryData(it.categoryId, it.name));

            // A category that is its own parent would recurse forever, so the parent is skipped
            // then.
            if (!(it.getParentCategory() == null || Intrinsics.areEqual(it, it.getParentCategory()))) {
                Map<CustomDimension, String> parentData = new LinkedHashMap<>(invoke(it.getParentCategory(), false));
                parentData.remove(CustomDimension.CATEGORY_ID_MOST_DETAILED);
                parentData.remove(CustomDimension.CATEGORY_NAME_MOST_DETAILED);
                result.putAll(parentData);
            }
        }

        return result;
    }
}
