package com.evtetec.android.core.utils.category

import com.evtetec.android.core.datamodel.MpCategory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

interface CategoryCache {

    fun getCategoriesInBackground()

    fun getCategories(): Map<Int, MpCategory>

    fun getCachedCategory(categoryId: Int?): MpCategory?

    fun loadCategoriesFromDb(sendBroadcast: Boolean = false): Boolean

    fun getRootCategoryAndFetch(): MpCategory

    fun getRootCategory(): MpCategory

    fun init()

    companion object : KoinComponent {

        // Resolved lazily through Koin on first access, so a CategoryCache binding must be
        // registered before any tree is built.
        private val instance: CategoryCache by inject()

        /**
         * Sets all parent categories for the children recursively. The [parentCategory] is used
         * as parent of the given [categoryList]
         */
        private fun setParentsForCategories(
            categoryList: List<MpCategory>,
            parentCategory: MpCategory,
        ) {
            for (category in categoryList) {
                category.parentCategory = parentCategory
                // Recursion depth equals the depth of the category tree.
                setParentsForCategories(category.children, category)
            }
        }

        /**
         * Creates a new root category "root" holding the given [categories] as children and sets
         * the parents of the whole tree; the given [categories] get the new root category as
         * parent. Returns the new root category.
         */
        @JvmStatic
        fun createCategoryTreeWithRoot(categories: List<MpCategory>): MpCategory {
            val root = MpCategory("root", 0, null)
            // The root is its own parent, marking the top of the parent chain.
            root.parentCategory = root
            root.children = categories
            // Top-level categories point to the new root built here.
            setParentsForCategories(categories, root)
            return root
        }
    }
}
