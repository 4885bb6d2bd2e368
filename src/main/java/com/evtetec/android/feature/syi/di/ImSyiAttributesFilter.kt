/*
 * Keeps only form attributes whose editableOnSyi flag is true.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2Form

internal object ImSyiAttributesFilter : (Syi2Form.Attribute) -> Boolean {
    override fun invoke(attr: Syi2Form.Attribute): Boolean {
        return attr.editableOnSyi
    }
}
