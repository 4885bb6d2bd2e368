/*
 * Returns the tracker from BaseGaTracker.forCategory as a CategoryTracker, without going through
 * diFactory.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.ga.BaseGaTracker
import com.evtetec.android.feature.syi.ga.CategoryTracker

internal object Syi2DiCategoryTracker : () -> CategoryTracker {
    override fun invoke(): CategoryTracker = BaseGaTracker.forCategory()
}
