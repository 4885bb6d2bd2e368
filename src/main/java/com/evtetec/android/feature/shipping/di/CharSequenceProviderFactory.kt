/*
 * Koin definition lambda that builds the CharSequenceProvider as an ExplanationLinkProcessorImpl,
 * taking its StringProvider and ExplanationLinkProcessor from the resolving scope.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import unnamed.CharSequenceProvider
import com.evtetec.android.feature.shipping.explanation.ExplanationLinkProcessor
import com.evtetec.android.feature.shipping.explanation.ExplanationLinkProcessorImpl
import org.koin.core.parameter.ParametersHolder
import com.evtetec.android.core.base.StringProvider

/**
 * Parameters passed at lookup are ignored, and get throws if either dependency has no definition
 * in the scope.
 */
val CharSequenceProviderFactory: (Scope, ParametersHolder) -> CharSequenceProvider = { it: Scope, _: ParametersHolder ->
    ExplanationLinkProcessorImpl(
        stringProvider = it.get<StringProvider>(),
        explanationLinkProcessor = it.get<ExplanationLinkProcessor>(),
    )
}
