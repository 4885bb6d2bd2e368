/*
 * Builds a Sourcepoint consent library for a given activity and callback client. Every library it
 * creates shares the one SpConfig passed in at construction.
 */
package com.evtetec.android.feature.consent.di

import androidx.fragment.app.FragmentActivity
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.creation.makeConsentLib
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConsentLibFactory(private val spConfig: SpConfig) {

    fun create(activity: FragmentActivity, spClient: SpClient): SpConsentLib {
        return makeConsentLib(
            spConfig = spConfig,
            activity = activity,
            spClient = spClient
        )
    }
}
