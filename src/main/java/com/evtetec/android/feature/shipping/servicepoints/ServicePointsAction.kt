/*
 * Inputs handed to ServicePointsViewModel.perform: setup with carrier and package type, query
 * edits, search requests, and a chosen service point.
 */
package com.evtetec.android.feature.shipping.servicepoints

import unnamed.ServicePoint

/**
 * Actions that can be performed on [ServicePointsViewModel].
 */
sealed interface ServicePointsAction {

    data class Initialize(val carrierId: String?, val packageType: String?) : ServicePointsAction

    data class EnterQuery(val query: String) : ServicePointsAction
    object Search : ServicePointsAction

    data class Respond(val servicePoint: ServicePoint, val index: Int) : ServicePointsAction
}
