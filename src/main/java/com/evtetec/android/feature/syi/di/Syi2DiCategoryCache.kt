/*
 * Returns the CategoryCache held in PublicDependencies.categoryCache at call time.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.core.utils.category.CategoryCache

internal object Syi2DiCategoryCache : () -> CategoryCache {
    override fun invoke(): CategoryCache = PublicDependencies.categoryCache
}
