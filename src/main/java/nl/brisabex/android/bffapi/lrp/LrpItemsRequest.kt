/*
 * Groups the supported types, optional user segments and a search request into one object for
 * Jackson serialization.
 */
package nl.brisabex.android.bffapi.lrp

import com.fasterxml.jackson.annotation.JsonInclude
import unnamed.LrpSearchRequest

/**
 * Null properties are omitted, so a null userSegments does not appear in the serialized output.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class LrpItemsRequest(
    val supportedTypes: List<String>,
    val userSegments: List<String>?,
    val searchRequest: LrpSearchRequest,
)
