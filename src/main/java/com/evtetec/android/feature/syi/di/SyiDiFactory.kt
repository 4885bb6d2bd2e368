/*
 * Supplies the Syi variant of the DiFactory pieces: the FactoryForSyi validators,
 * SyiAttributesFilter, and the Syi tracker and UI mappers.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2UiMappers
import com.evtetec.android.feature.syi.ga.BaseGaTracker
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.validation.Validators

internal class SyiDiFactory : DiFactory {

    override fun newValidatorFactory(): Validators.FactoryForSyi = Validators.FactoryForSyi()

    /**
     * Returns the shared SyiAttributesFilter object, which accepts only attributes with
     * editableOnSyi set.
     */
    override fun newAttributesFilter(): (Syi2Form.Attribute) -> Boolean = SyiAttributesFilter

    override fun newGaTracker(): SyiTracker = BaseGaTracker.forSyi()
    override fun newUiMappers(): Syi2UiMappers = Syi2UiMappers.Companion.forSyi()
}
