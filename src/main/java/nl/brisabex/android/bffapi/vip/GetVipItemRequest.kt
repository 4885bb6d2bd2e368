/*
 * Serializable request body listing the CTA type strings the client supports.
 */
package nl.brisabex.android.bffapi.vip

import java.io.Serializable

data class GetVipItemRequest(val supportedCTATypes: List<String>) :
    Serializable
