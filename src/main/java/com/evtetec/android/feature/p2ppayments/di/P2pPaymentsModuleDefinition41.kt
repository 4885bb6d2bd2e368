/*
 * Koin definition for SectionTitlesMapper that supplies the string provider from the scope as its
 * only argument. The ParametersHolder passed in is never read, so callers need pass nothing.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionTitlesMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition41 : Function2<Scope, ParametersHolder, SectionTitlesMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SectionTitlesMapper(
            stringProvider = scope.get()
        )
}
