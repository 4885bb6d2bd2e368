package unnamed

import android.app.Activity
import android.graphics.PointF
import android.view.TextureView
import android.view.View
import com.zalviria.sdk.facetime.FaceTimeView
import org.json.JSONObject

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the task's
 * face-time camera (the tester's face shown in the task bar while it is recorded). No camera or face
 * detection runs here: it keeps the task's audio/video choice, the face-time view it was given and whether
 * tracking runs, so the task bar and the states that drive it can run.
 */
class FaceTimeManager {
    var faceTimeView: FaceTimeView? = null
    var activity: Activity? = null
    var taskTitle: String? = null
    var settings: JSONObject? = null
    var audio = false
    var video = false
    var tracking = false
    var faceDetectedCount = 0
    var lastFacePosition: PointF? = null
    var faceDetected = false
    var faceDetector: Any? = null
    var cameraSource: Any? = null
    var detectionStartTime: Long? = null
    var sessionEndTime: Long? = null
    var eventSink: Any? = null
    var cameraView: View? = null
    var faceView: View? = null
    // The camera whose preview the task bar shows; none opens here, so it stays unset.
    var camera: Camera? = null

    class Camera(val textureView: TextureView) {
        var opened = false

        fun open() {
            opened = true
        }
    }

    fun init(activity: Activity, taskTitle: String?, settings: JSONObject?, audio: Boolean, video: Boolean) {
        this.activity = activity
        this.taskTitle = taskTitle
        this.settings = settings
        this.audio = audio
        this.video = video
    }

    fun setupCamera(activity: Activity, settings: JSONObject?, audio: Boolean, video: Boolean) {
        init(activity, taskTitle, settings, audio, video)
    }

    fun attach(view: FaceTimeView) {
        faceTimeView = view
    }

    fun refresh(view: FaceTimeView? = faceTimeView) {
        view?.invalidate()
    }

    fun start() = startTracking()

    fun startTracking() {
        tracking = true
        detectionStartTime = System.currentTimeMillis()
        refresh()
    }

    fun resumeTracking() {
        tracking = true
        refresh()
    }

    fun pauseTracking() {
        tracking = false
    }

    fun flushTracking() {
        faceDetectedCount = 0
    }

    fun stopTracking() {
        tracking = false
        sessionEndTime = System.currentTimeMillis()
        refresh()
    }
}
