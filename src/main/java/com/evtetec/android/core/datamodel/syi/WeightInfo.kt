/*
 * Serializable, mutable weight range whose min and max are optional and default to null.
 */
package com.evtetec.android.core.datamodel.syi

import java.io.Serializable
import androidx.annotation.Nullable

data class WeightInfo(
    @Nullable
    var min: Long? = null,
    @Nullable
    var max: Long? = null
) : Serializable
