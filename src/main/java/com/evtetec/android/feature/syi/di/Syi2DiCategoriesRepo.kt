/*
 * Builds a new CategoriesRepo from the api, categoryCache and ioContext in Syi2Di; if any is
 * unset, the !! throws.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.category.CategoriesRepo

internal object Syi2DiCategoriesRepo : () -> CategoriesRepo {
    override fun invoke(): CategoriesRepo =
        CategoriesRepo(Syi2Di.api!!, Syi2Di.categoryCache!!, Syi2Di.ioContext!!)
}
