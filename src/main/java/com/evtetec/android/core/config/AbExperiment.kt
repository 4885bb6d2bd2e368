/*
 * Base for experiments named by an alias, anonymous unless told otherwise.
 */
package com.evtetec.android.core.config

abstract class AbExperiment(
    val alias: String,
    val anonymous: Boolean = true
)
