/*
 * Declares factories for the form's attribute filter, UI mappers, tracker and validator factory,
 * plus a placeholder implementation whose methods all throw until a real factory is supplied.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2UiMappers
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.validation.Validator

internal interface DiFactory {

    fun newAttributesFilter(): (Syi2Form.Attribute) -> Boolean

    fun newUiMappers(): Syi2UiMappers

    fun newGaTracker(): SyiTracker

    fun newValidatorFactory(): Validator.ValidatorFactory

    companion object {

        /**
         * Every override returns Nothing, which subtypes each declared return type, so any call
         * fails with IllegalStateException.
         */
        val NOT_INITIALIZED: DiFactory = object : DiFactory {

            // Lazy, so one exception is built on first use and rethrown afterwards; its stack
            // trace shows only that first call.
            private val diNotInitializedException: IllegalStateException by lazy {
                IllegalStateException("DI not initialized")
            }

            override fun newAttributesFilter(): Nothing {
                throw diNotInitializedException
            }

            override fun newUiMappers(): Nothing {
                throw diNotInitializedException
            }

            override fun newGaTracker(): Nothing {
                throw diNotInitializedException
            }

            override fun newValidatorFactory(): Nothing {
                throw diNotInitializedException
            }
        }
    }
}
