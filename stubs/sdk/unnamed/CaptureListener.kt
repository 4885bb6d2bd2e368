package unnamed

import android.view.Surface
import java.io.File

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): what the
 * screen recorder's capture thread reports to its owner (`ScreenRecorderManager`): the surface to show the
 * display on and to detach, the recorder's readiness, errors and end, and each finished clip file.
 */
interface CaptureListener {
    fun setSurface(surface: Surface)
    fun detachSurface()
    fun onRecordingReady()
    fun onRecordingError()
    fun finishRecording()
    fun onFileReady(file: File)
}
