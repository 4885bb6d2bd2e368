/*
 * Keeps only attributes whose editableOnSyi flag is true; SyiDiFactory hands this object out as
 * its filter.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2Form

internal object SyiAttributesFilter : (Syi2Form.Attribute) -> Boolean {
    override fun invoke(attr: Syi2Form.Attribute): Boolean = attr.editableOnSyi
}
