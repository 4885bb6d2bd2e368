/*
 * Definition lambda that builds a ShippingLabelReporter around the CrashAnalytics found in the
 * resolving scope and ignores lookup parameters.
 */
package com.evtetec.android.feature.shipping.di

import com.evtetec.android.core.tracking.crash.CrashAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.ShippingLabelReporter

internal val ShippingLabelReporterFactory = { it: Scope, _: ParametersHolder ->
    ShippingLabelReporter(it.get<CrashAnalytics>())
}
