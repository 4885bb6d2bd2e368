/*
 * Resolves FbEventsTracker from the Koin container through Syi2Di on every call.
 */
package com.evtetec.android.feature.syi.di

import org.koin.core.component.get
import com.evtetec.android.core.tracking.facebook.FbEventsTracker

internal object Syi2DiFbEventsTracker : () -> FbEventsTracker {
    override fun invoke(): FbEventsTracker = Syi2Di.get<FbEventsTracker>()
}
