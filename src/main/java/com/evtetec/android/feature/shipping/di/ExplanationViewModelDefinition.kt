/*
 * Builds ExplanationViewModel from four Koin lookups, and only the listener lookup is qualified.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import com.evtetec.android.feature.shipping.explanation.ExplanationViewModel

/**
 * If nothing is bound under "explanationScreen", resolution fails even when an unqualified
 * ExplanationListener exists.
 */
val ExplanationViewModelDefinition: Definition<ExplanationViewModel> = {
    ExplanationViewModel(
        explanationRepo = get(),
        // The listener is registered under a screen-specific qualifier
        explanationListener = get(named("explanationScreen")),
        crashAnalytics = get(),
        explanationFormatters = get(),
    )
}
