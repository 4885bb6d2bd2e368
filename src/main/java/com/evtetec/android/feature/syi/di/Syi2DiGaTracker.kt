/*
 * Asks the installed Syi2Di.diFactory for its GA tracker on each call.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.ga.SyiTracker

internal object Syi2DiGaTracker : () -> SyiTracker {
    override fun invoke(): SyiTracker = Syi2Di.diFactory.newGaTracker()
}
