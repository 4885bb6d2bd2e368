/*
 * Contract for running and checking the consent flow, syncing trackers, opening the editor and
 * applying consent data from a Uri.
 */
package com.evtetec.android.core.ui.activity

import android.net.Uri
import androidx.fragment.app.FragmentActivity

interface IGDPRHandler {
    fun checkConsent(activity: FragmentActivity)
    fun updateTrackersConsentStatus()
    fun isConsentFlowCompleted(): Boolean
    fun onHomePageResume(activity: FragmentActivity)
    fun handleUserConsentDataUpdate(userConsentDataUri: Uri, isExplicitConsent: Boolean)
    fun openConsentEditor(activity: FragmentActivity)
}
