/*
 * Checks whether a category, or its parent when the category is not level one, has a fixed id; a
 * null receiver never matches.
 */
package nl.brisabex.android.utils

import com.evtetec.android.core.datamodel.MpCategory

fun MpCategory?.isCarsCategory(): Boolean = isSameCategory(91)

fun MpCategory?.isAutomotiveCategory(): Boolean = isSameCategory(91) || isSameCategory(678) || isSameCategory(289)

/** Returns true if Mp1 category equals given category ID */
fun MpCategory?.isSameCategory(categoryId: Int): Boolean {
    if (this == null) return false

    if (this.isL1) {
        if (this.categoryId != categoryId) {
            return false
        }
    } else if (this.parentCategory == null || this.parentCategory?.categoryId != categoryId) {
        return false
    }
    return true
}
