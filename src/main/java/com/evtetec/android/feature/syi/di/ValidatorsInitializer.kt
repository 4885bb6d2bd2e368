package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.validation.Validators

/**
 * Makes a new [Validators] instance.
 */
internal object ValidatorsInitializer : () -> Validators {
    /**
     * Built directly rather than through Syi2Di.diFactory, unlike the mappers and validator
     * factory.
     */
    override fun invoke(): Validators = Validators()
}
