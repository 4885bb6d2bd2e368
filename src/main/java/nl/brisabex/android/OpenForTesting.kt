package nl.brisabex.android

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Marks a class open for testing.
 * */
@Target(CLASS)
@Retention(RUNTIME)
annotation class OpenForTesting
