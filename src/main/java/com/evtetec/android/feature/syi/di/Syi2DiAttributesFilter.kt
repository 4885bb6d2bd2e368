/*
 * Asks Syi2Di.diFactory for its attribute filter on each call, so the predicate matches whichever
 * factory is installed.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2Form

internal object Syi2DiAttributesFilter : () -> ((Syi2Form.Attribute) -> Boolean) {
    override fun invoke(): (Syi2Form.Attribute) -> Boolean = Syi2Di.diFactory.newAttributesFilter()
}
