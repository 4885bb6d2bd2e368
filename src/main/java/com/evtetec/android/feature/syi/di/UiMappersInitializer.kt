/*
 * Takes the factory held in Syi2Di and has it build the mappers, so the factory must be set before
 * invoke.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2UiMappers

/**
 * Makes a new [Syi2UiMappers] instance.
 */
internal object UiMappersInitializer : () -> Syi2UiMappers {
    override fun invoke(): Syi2UiMappers = Syi2Di.diFactory.newUiMappers()
}
