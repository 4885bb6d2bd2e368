/*
 * Shared AddressApiService built on first access and replaceable by assignment.
 */
package com.evtetec.android.feature.address.api

object AddressApiServiceLocator {
    var api: AddressApiService = AddressApiFactory().api
}
