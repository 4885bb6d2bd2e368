/*
 * Declares a callback that receives a retrieved Google Play services credential.
 */
package com.evtetec.android.core.ui.login

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.credentials.Credential

interface ICredentialsRetrievedHandler {
    /**
     * The bundle and activity may be null, so implementations must cope without them.
     */
    fun onCredentialRetrieved(
        credential: Credential,
        bundle: Bundle?,
        activity: FragmentActivity?,
    )
}
