/*
 * Gets the validator factory from the factory held in Syi2Di instead of constructing it here. The
 * returned instance is whatever that factory builds.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.validation.Validator

/**
 * Makes a new [Validator.ValidatorFactory] instance.
 */
internal object ValidatorFactoryInitializer : () -> Validator.ValidatorFactory {
    override fun invoke(): Validator.ValidatorFactory = Syi2Di.diFactory.newValidatorFactory()
}
