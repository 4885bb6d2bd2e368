/*
 * Supplies the Ryi variant of the DiFactory pieces: a default validator factory, the
 * RyiAttributesFilter, and the Ryi tracker and UI mappers.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2UiMappers
import com.evtetec.android.feature.syi.ga.BaseGaTracker
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.validation.Validators

internal class RyiDiFactory : DiFactory {

    /**
     * Returns a new DefaultFactoryForSyi on each call, whereas SyiDiFactory uses FactoryForSyi.
     */
    override fun newValidatorFactory(): Validators.DefaultFactoryForSyi = Validators.DefaultFactoryForSyi()

    override fun newAttributesFilter(): (Syi2Form.Attribute) -> Boolean = RyiAttributesFilter

    override fun newGaTracker(): SyiTracker = BaseGaTracker.forRyi()
    override fun newUiMappers(): Syi2UiMappers = Syi2UiMappers.Companion.forRyi()
}
