/*
 * Returns whatever AdjustTracker.get() yields, on each invocation.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.core.tracking.adjust.AdjustTracker

internal object Syi2DiAdjustTracker : () -> AdjustTracker {
    override fun invoke(): AdjustTracker = AdjustTracker.get()
}
