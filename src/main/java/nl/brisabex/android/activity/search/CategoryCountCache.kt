/*
 * Keeps one process-wide list of category counts, replaced whole by put, read by get and emptied
 * by reset.
 */
package nl.brisabex.android.activity.search

import nl.brisabex.android.datamodel.MpCategoryCount

class CategoryCountCache private constructor(
    private val values: MutableList<MpCategoryCount> = mutableListOf()
) {

    companion object {

        @JvmStatic
        fun instance(): CategoryCountCache {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CategoryCountCache().also { INSTANCE = it }
            }
        }

        @Volatile
        private var INSTANCE: CategoryCountCache? = null
    }

    fun get(): List<MpCategoryCount> {
        // Returns the backing list itself, so a later put or reset changes what an earlier caller
        // holds.
        return values
    }

    fun isNullOrEmpty(): Boolean {
        return values.isEmpty()
    }

    fun put(items: List<MpCategoryCount>) {
        this.values.clear()
        this.values.addAll(items)
    }

    fun reset() {
        values.clear()
    }

}
