package unnamed

import android.content.Context
import android.os.HandlerThread
import android.view.Display
import android.view.MotionEvent
import android.view.Surface
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the screen
 * recorder's capture thread, which runs the recorder's messages (`VideoManagerHandler`). The encoder that
 * records the display, the camera and the microphone to clips is a device part and isn't rebuilt: a prepared
 * capture is reported ready, a stopped one writes no clip, and the audio level is 0.
 */
class VideoCaptureThread(
    private val context: Context,
    private val display: Display,
    private val folder: File,
    @JvmField val listener: CaptureListener,
    @JvmField val log: RemoteLogger
) : HandlerThread("VideoCaptureThread") {

    /** Has a camera's preview surface added; none here, as there is no camera. */
    interface CameraHandler {
        fun addSurface(surface: Surface)
    }

    var recordAudio = false
    var useCamera = false
    var state = 0
    /** The encoder's capture mode (4 takes the screen's touches); no encoder runs here. */
    var captureMode = 0
    /** Whether recording is blocked (a Boolean); the handler locks on it while it sets it. */
    var blocked: Any = false
    var cameraHandler: CameraHandler? = null
    private var handler: VideoManagerHandler? = null
    private val ready = CountDownLatch(1)

    override fun onLooperPrepared() {
        handler = VideoManagerHandler(this)
        ready.countDown()
    }

    /** The handler of this (started) thread, once its looper runs. */
    fun awaitHandler(): VideoManagerHandler? {
        ready.await()
        return handler
    }

    fun startCamera() {
        log.logInfo("VideoManager", "L14E001", "No camera on this device")
    }

    fun prepareCapture() {
        state = 2
        listener.onRecordingReady()
    }

    fun pauseCapture() {
        state = 3
    }

    fun stopCapture() {
        listener.detachSurface()
    }

    fun onTouch(event: MotionEvent) {
    }

    fun currentLevel(): Double = 0.0
}
