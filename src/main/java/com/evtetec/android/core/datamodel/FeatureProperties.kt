/*
 * Holds one optional view-count setting, null by default; @JvmOverloads adds a no-argument
 * constructor for Java callers.
 */
package com.evtetec.android.core.datamodel

import kotlin.jvm.JvmOverloads
import java.io.Serializable

data class FeatureProperties @JvmOverloads constructor(
    val advertisementBoosterNumberOfViews: Int? = null,
) : Serializable
