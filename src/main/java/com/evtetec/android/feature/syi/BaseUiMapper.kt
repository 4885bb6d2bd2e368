/*
 * A base for mappers that turn Syi2Data into a UI type T, with the shared helpers each mapper
 * needs taken from Syi2Di when the mapper is built.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider
import com.evtetec.android.feature.syi.attributes.AttributesFormatter
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.validation.Validators
import com.evtetec.android.feature.textinput.Syi2Data

abstract class BaseUiMapper<T> {

    /**
     * These !! reads throw if Syi2Di has not been filled before a mapper is constructed. The logo
     * provider is the one optional dependency, so subclasses must handle null.
     */
    val stringProvider: StringProvider = Syi2Di.stringProvider!!
    val resourcesProvider: ResourcesProvider = Syi2Di.resourcesProvider!!
    val validators: Validators = Syi2Di.validators!!
    val attributesFormatter: AttributesFormatter = Syi2Di.attributesFormatter!!
    val categoryDrawableProvider: MpCategoryLogoDrawableProvider? = Syi2Di.logoDrawableProvider

    abstract fun map(data: Syi2Data): T
}
