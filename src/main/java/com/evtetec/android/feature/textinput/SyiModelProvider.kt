/*
 * Function object returning the model held by a Syi2Di, possibly null.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.feature.syi.di.Syi2Di

internal object SyiModelProvider : (Syi2Di) -> Syi2Model? {
    override fun invoke(inject: Syi2Di): Syi2Model? = inject.syiModel
}
