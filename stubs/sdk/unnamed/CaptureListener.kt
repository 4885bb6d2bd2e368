package unnamed

import android.view.Surface
import java.io.File

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): what the
 * screen recorder's capture thread (`VideoCaptureThread`) tells its owner, the `ScreenRecorderManager`.
 */
interface CaptureListener {
    fun finishRecording()
    fun onRecordingError()
    fun detachSurface()
    fun onFileReady(file: File)
    fun setSurface(surface: Surface)
    fun onRecordingReady()
}
