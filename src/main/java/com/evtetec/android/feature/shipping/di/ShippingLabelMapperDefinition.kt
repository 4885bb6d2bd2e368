package com.evtetec.android.feature.shipping.di

import com.evtetec.android.feature.shipping.label.ShippingLabelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a [ShippingLabelMapper] with its dependency resolved from the [Scope].
 */
internal object ShippingLabelMapperDefinition : (Scope, ParametersHolder) -> ShippingLabelMapper {

    /**
     * Parameters are ignored. Koin's get() throws if the scope has no matching definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShippingLabelMapper = ShippingLabelMapper(scope.get())
}
