package com.evtetec.android.core.datamodel.syi

/**
 * Endpoint used for SYI related API access.
 */
enum class SyiEndpoint {
    /**
     * UNKNOWN represents an endpoint that is neither CAPI nor BFF.
     */
    CAPI, BFF, UNKNOWN;

    companion object
}
