package com.evtetec.android.core.datamodel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks legacy Classified API models.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CapiLegacy
