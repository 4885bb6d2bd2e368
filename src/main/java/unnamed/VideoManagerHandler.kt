/*
 * Runs capture commands on the thread whose Looper this handler was created on, passing each
 * message's what code to a VideoCaptureThread. Codes 0 to 3 set the audio and camera flags and
 * then prepare capture. Code 4 pauses capture, and code 5 stops it and reports completion. Codes 6
 * to 8 pass on a touch event, a surface or a blocked flag taken from msg.obj.
 */
package unnamed

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.Surface

/**
 * This Handler can send messages to the thread from other threads.
 * And can call public functions within the thread
 */
class VideoManagerHandler (@JvmField val videoManager: VideoCaptureThread) : Handler() {
    override fun handleMessage(msg: Message) {
        try {
            with(videoManager) {
                when (msg.what) {
                    // prepare without sound, no camera
                    0 -> {
                        // Every prepare code sets both flags, so no setting from an earlier
                        // message carries over into prepareCapture.
                        recordAudio = false
                        useCamera = false
                        prepareCapture()
                    }

                    // prepare with sound, no camera
                    1 -> {
                        recordAudio = true
                        useCamera = false
                        prepareCapture()
                    }

                    // prepare without sound, with camera
                    2 -> {
                        recordAudio = false
                        useCamera = true
                        // Codes 2 and 3 start the camera first, so prepareCapture runs with it
                        // already started.
                        startCamera()
                        prepareCapture()
                    }

                    // prepare with sound, with camera
                    3 -> {
                        recordAudio = true
                        useCamera = true
                        startCamera()
                        prepareCapture()
                    }

                    4 -> pauseCapture()

                    // stop
                    5 -> {
                        log.logInfo("VideoManager", "L14E048", "Capture stopping")
                        stopCapture()
                        // State changes to 1 before the listener is told that recording finished.
                        state = 1
                        listener.finishRecording()
                    }
                    // touch event
                    6 -> {
                        // msg.obj must be a MotionEvent; anything else fails the cast and is
                        // caught below.
                        onTouch(msg.obj as MotionEvent)
                    }
                    // add surface
                    7 -> {
                        // Skipped when cameraHandler is null.
                        cameraHandler?.addSurface(msg.obj as Surface)
                    }
                    // block
                    8 -> {
                        // Locks on videoManager so threads synchronizing on it see the blocked
                        // change as one step.
                        synchronized(videoManager) {
                            blocked = msg.obj as Boolean
                        }
                    }
                    else -> {
                        throw RuntimeException("VideoManagerHandler unknown message:what=${msg.what}")
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including an unknown code, is printed and swallowed, so later messages
            // are still handled.
            e.printStackTrace()
        }
    }
}
