package com.evtetec.android.core.base

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

/**
 * Meta-annotation for annotations that mark classes as overridable for testing.
 */
@Retention(RUNTIME)
@Target(ANNOTATION_CLASS)
internal annotation class OpenClass
