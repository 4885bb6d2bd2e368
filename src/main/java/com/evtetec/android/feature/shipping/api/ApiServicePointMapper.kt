/*
 * Converts an API service point into a ServicePoint, or returns null when a required field is
 * missing.
 */
package com.evtetec.android.feature.shipping.api

import unnamed.ServicePoint

class ApiServicePointMapper {
    operator fun invoke(apiServicePoint: ApiServicePoint): ServicePoint? {
        // ifEmpty turns an empty string into null, so "" and null both make the elvis return null
        // for the whole point.
        val code: String = apiServicePoint.code?.ifEmpty { null } ?: return null
        val company: String = apiServicePoint.company?.ifEmpty { null } ?: return null
        val displayAddress: String = apiServicePoint.displayAddress?.ifEmpty { null } ?: return null
        return ServicePoint(
            code = code,
            company = company,
            address = displayAddress,
            distance = apiServicePoint.displayDistance,
        )
    }
}
