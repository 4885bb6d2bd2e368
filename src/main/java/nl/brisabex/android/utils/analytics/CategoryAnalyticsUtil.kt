/*
 * Turns a category into analytics custom-dimension values. An L1 category yields its L1 id and
 * name, plus most-detailed values when asked. Any other category yields L2 and most-detailed
 * values, then merges in its parent's dimensions through a recursive call. The private builders
 * each return a small map, and invoke merges them into one mutable map, where a later putAll
 * replaces an earlier value for the same key.
 */
package nl.brisabex.android.utils.analytics

import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.datamodel.MpCategory

class CategoryAnalyticsUtil {
    private fun getL1CategoryData(
        categoryId: Int,
        categoryName: String?,
    ): Map<CustomDimension, String> {
        // Without a name, no L1 entry is made at all, so the id is dropped too.
        if (categoryName.isNullOrEmpty()) {
            return emptyMap()
        }
        return mapOf(
            CustomDimension.CATEGORY_ID_L1 to categoryId.toString(),
            CustomDimension.CATEGORY_NAME_L1 to categoryName,
        )
    }

    private fun getL2CategoryData(
        categoryId: Int,
        categoryName: String?,
    ): Map<CustomDimension, String> {
        // Same rule as L1: an empty or null name leaves out the L2 id as well.
        if (categoryName.isNullOrEmpty()) {
            return emptyMap()
        }
        return mapOf(
            CustomDimension.CATEGORY_ID_L2 to categoryId.toString(),
            CustomDimension.CATEGORY_NAME_L2 to categoryName,
        )
    }

    private fun getMostDetailedCategoryData(
        categoryId: Int,
        categoryName: String?,
    ): Map<CustomDimension, String> = buildMap {
        // Unlike the level builders, the id is always written and only the name depends on being
        // non-empty; for example, id 5 with name "" gives just CATEGORY_ID_MOST_DETAILED = "5".
        put(CustomDimension.CATEGORY_ID_MOST_DETAILED, categoryId.toString())
        if (!categoryName.isNullOrEmpty()) {
            put(CustomDimension.CATEGORY_NAME_MOST_DETAILED, categoryName)
        }
    }

    operator fun invoke(
        category: MpCategory?,
        addMostDetailedDimension: Boolean,
    ): Map<CustomDimension, String> {
        // A null category yields an empty map rather than any partial dimensions.
        category ?: return emptyMap()
        val dimensions = mutableMapOf<CustomDimension, String>()

        if (category.isL1) {
            dimensions.putAll(getL1CategoryData(category.categoryId, category.name))
            if (addMostDetailedDimension) {
                dimensions.putAll(
                    getMostDetailedCategoryData(category.categoryId, category.name),
                )
            }
        } else {
            dimensions.putAll(getL2CategoryData(category.categoryId, category.name))

            dimensions.putAll(
                getMostDetailedCategoryData(category.categoryId, category.name),
            )

            // Add the parent's L1 dimensions, skipping a category that is its own parent
            category.parentCategory?.let { parent ->
                if (category != parent) {
                    // Passing false keeps an L1 parent from adding most-detailed values; a non-L1
                    // parent's most-detailed values are left out, so this category's stay.
                    val parentDimensions = invoke(parent, addMostDetailedDimension = false)
                    // The parent map is merged last, so its L1 keys fill in the level above; an L2
                    // key produced by a non-L1 parent replaces this category's own L2 value.
                    dimensions.putAll(parentDimensions - listOf(CustomDimension.CATEGORY_ID_MOST_DETAILED, CustomDimension.CATEGORY_NAME_MOST_DETAILED))
                }
            }
        }
        return dimensions
    }
}
