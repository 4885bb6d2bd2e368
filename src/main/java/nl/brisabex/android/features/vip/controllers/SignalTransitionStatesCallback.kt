package nl.brisabex.android.features.vip.controllers

/**
 * Callback interface to notify subscribers when a transition is in progress on the signal part of the VIP pages.
 */
interface SignalTransitionStatesCallback {
    /**
     * Called when a signal transition begins. It is paired with onSignalTransitionEnd.
     */
    fun onSignalTransitionStart()
    fun onSignalTransitionEnd()
}
