/*
 * Serializable form-data response exposing one mutable paid flag, which is false by default.
 */
package com.evtetec.android.core.datamodel.syi

import java.io.Serializable

class SyiFormDataResponse : Serializable {
    @JvmField
    var isPaid = false
}
