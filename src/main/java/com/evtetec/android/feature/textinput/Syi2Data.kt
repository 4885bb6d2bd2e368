/*
 * Pairs an optional form with its values; EMPTY is the starting state.
 */
package com.evtetec.android.feature.textinput

data class Syi2Data private constructor(val form: Syi2Form?, val values: Values) {
    companion object {
        val EMPTY = Syi2Data(null, Values.DEFAULT_FOR_SYI)
    }
}
