/*
 * Definition lambda that builds ShippingLabelViewModel from four scope lookups: the label and
 * barcode mappers, plus the reporter and tracker types that ShippingLabelReporterFactory and
 * ShippingLabelTrackerFactory build.
 */
package com.evtetec.android.feature.shipping.di

import com.evtetec.android.core.ui.view.BarcodeViewMapper
import com.evtetec.android.feature.shipping.label.ShippingLabelMapper
import com.evtetec.android.feature.shipping.label.ShippingLabelViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.ShippingLabelReporter
import com.evtetec.android.feature.shipping.label.ShippingLabelTracker

/**
 * Arguments are positional, so their order must match the constructor; a failed lookup throws
 * before construction.
 */
internal val ShippingLabelViewModelFactory = { it: Scope, _: ParametersHolder ->
    ShippingLabelViewModel(
        it.get<ShippingLabelMapper>(),
        it.get<BarcodeViewMapper>(),
        it.get<ShippingLabelReporter>(),
        it.get<ShippingLabelTracker>(),
    )
}
