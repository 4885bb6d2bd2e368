/*
 * Callbacks for a video view entering the preparing, playing and stopped states.
 */
package nl.brisabex.android.nativead.view

interface VideoViewStateListener {
    fun onVideoPreparing()
    fun onVideoPlaying()
    fun onVideoStopped()
}
