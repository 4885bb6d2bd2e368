/*
 * One shipping choice: cost, the carrier it belongs to by id and name, display text, service type,
 * weight info, delivery method and URLs. Every field is mutable and defaults to null, so any may
 * be missing.
 */
package com.evtetec.android.core.datamodel.syi

import java.io.Serializable

data class Option(
    var id: String? = null,
    var code: String? = null,
    var cost: Long? = null,
    var carrierId: String? = null,
    var carrierName: String? = null,
    var label: String? = null,
    var description: String? = null,
    var serviceType: String? = null,
    var weightInfo: WeightInfo? = null,
    var termsAndConditionsUrl: String? = null,
    var deliveryMethod: String? = null,
    var iconUrl: String? = null,
) : Serializable
