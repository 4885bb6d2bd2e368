package com.evtetec.android.feature.shipping.di

import com.evtetec.android.core.ui.view.BarcodeViewMapper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates a [BarcodeViewMapper] with its dependency resolved from the [Scope].
 */
internal object BarcodeViewMapperDefinition : (Scope, ParametersHolder) -> BarcodeViewMapper {

    /**
     * Parameters are ignored. Koin's get() throws if the scope has no matching definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BarcodeViewMapper = BarcodeViewMapper(scope.get())
}
