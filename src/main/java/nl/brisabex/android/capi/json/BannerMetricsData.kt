/*
 * Holds a virtual URL plus optional counts of banner events, and Jackson leaves any null count out
 * of the JSON.
 */
package nl.brisabex.android.capi.json

import com.fasterxml.jackson.annotation.JsonInclude
import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_NULL)
data class BannerMetricsData(
    val virtualUrl: String,
    val adsRequested: Long? = null,
    val bidsRequested: Long? = null,
    val slotLoaded: Long? = null,
    val slotRendered: Long? = null,
    val slotFailed: Long? = null,
    val impressionViewable: Long? = null
): Serializable
