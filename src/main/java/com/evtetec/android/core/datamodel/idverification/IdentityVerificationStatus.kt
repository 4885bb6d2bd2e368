/*
 * Closed set of identity verification states, where each subtype passes its own URL up to become
 * the shared redirectUrl.
 */
package com.evtetec.android.core.datamodel.idverification

import java.io.Serializable

sealed class IdentityVerificationStatus(val redirectUrl: String) : Serializable {
    class Business(idRedirectUrl: String) : IdentityVerificationStatus(idRedirectUrl)

    /**
     * Has the same shape as Business, so only the subtype tells these two states apart.
     */
    class BusinessIdVerified(uboRedirectUrl: String) : IdentityVerificationStatus(uboRedirectUrl)

    class Private(redirectUrl: String) : IdentityVerificationStatus(redirectUrl)
}
