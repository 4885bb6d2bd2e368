package com.evtetec.android.core.base

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Marks a class as open to allow for overriding in tests.
 */
@OpenClass
@Retention(RUNTIME)
@Target(CLASS)
annotation class OpenForTesting
