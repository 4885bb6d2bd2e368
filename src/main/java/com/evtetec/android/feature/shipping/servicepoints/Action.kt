/*
 * Inputs for the service point search: setup with an optional carrier and package type, query
 * edits, a search request, and a chosen point with its index.
 */
package com.evtetec.android.feature.shipping.servicepoints

import com.evtetec.android.feature.shipping.model.ServicePoint

sealed interface Action {
    data class Initialize(val carrierId: String?, val packageType: String?) : Action
    data class EnterQuery(val query: String) : Action
    object Search : Action
    data class Respond(val servicePoint: ServicePoint, val index: Int) : Action
}
