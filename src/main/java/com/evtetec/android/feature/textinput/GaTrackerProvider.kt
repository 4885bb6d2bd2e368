/*
 * Function object that reads the tracker from a Syi2Di; the result may be null.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.ga.SyiTracker

internal object GaTrackerProvider : (Syi2Di) -> SyiTracker? {
    override fun invoke(inject: Syi2Di): SyiTracker? = inject.gaTracker
}
