/*
 * Supplies the SYI variants that Syi2Di providers ask for: the tracker from BaseGaTracker.forSyi,
 * the editableOnSyi attribute filter, the ImSyi UI mappers and the SYI validator factory. The
 * filter is always the single ImSyiAttributesFilter object.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2UiMappers
import com.evtetec.android.feature.syi.ga.BaseGaTracker
import com.evtetec.android.feature.syi.validation.Validators

internal class ImSyiDiFactory : DiFactory {
    override fun newGaTracker() = BaseGaTracker.forSyi()

    override fun newAttributesFilter(): (Syi2Form.Attribute) -> Boolean = ImSyiAttributesFilter

    override fun newUiMappers() = Syi2UiMappers.Companion.forImSyi()

    override fun newValidatorFactory() = Validators.FactoryForSyi()
}
