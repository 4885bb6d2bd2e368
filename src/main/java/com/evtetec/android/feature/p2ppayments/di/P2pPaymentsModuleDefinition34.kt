/*
 * Koin definition for TermsAndConditionsMapper. Its inner state mapper is fetched from the scope
 * under the named qualifier "default".
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition34 : Function2<Scope, ParametersHolder, TermsAndConditionsMapper> {
    /**
     * The lookup matches only a definition registered with the name "default". An unqualified
     * binding of the same type is not chosen.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TermsAndConditionsMapper(
            termsAndConditionsStateMapper = scope.get(qualifier("default"))
        )
}
