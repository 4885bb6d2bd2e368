/*
 * Holds an optional form and its values, with EMPTY using no form and the default values.
 */
package com.evtetec.android.feature.syi

data class Syi2Data private constructor(
    val form: Syi2Form?,
    val values: Values,
) {
    companion object {
        val EMPTY: Syi2Data = Syi2Data(
            form = null,
            values = Values.DEFAULT_FOR_SYI
        )
    }
}
