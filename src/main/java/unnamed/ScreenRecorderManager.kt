/*
 * Coordinates screen recording. At construction it starts a VideoCaptureThread on the default
 * display, writing into a folder from the ScreenRecorder, and keeps that thread's handler. The
 * thread reports back through the CaptureListener methods. Surface changes and detach requests go
 * as messages 3 and 5 to the VirtualDisplayHandler, while finished clips, readiness and error
 * bursts are posted to the main looper. Each finished file is validated and then either queued as
 * an UploadOperation or deleted, and a finished recording enqueues the merge. Registered
 * ClipCallback listeners learn of readiness and of too many errors.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.Surface
import android.view.WindowManager
import androidx.core.content.ContextCompat
import java.io.File
import java.util.Locale

class ScreenRecorderManager(
    private val context: Context,
    private val uploadManager: ScreenRecorder,
    private val virtualDisplayHandler: VirtualDisplayHandler,
    private val log: RemoteLogger
) : CaptureListener {

    /**
     * Set once in init from the capture thread. When it is null, setAudioEnabled and
     * sendStateMessage do nothing.
     */
    val recorderHandler: VideoManagerHandler?
    var recordState: Int = 0
    private val listeners = ArrayList<ClipValidator.ClipCallback>()
    /**
     * Counts errors since the last reset. It returns to 0 only when the sixth error raises an
     * alert.
     */
    private var errorCount: Int = 0

    internal fun addListener(listener: ClipValidator.ClipCallback) {
        listeners.add(listener)
    }

    init {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val folder = uploadManager.createOutputDirectory(context)
        val display = wm.getDefaultDisplay()
        // This manager passes itself as the listener, so the capture thread's events come back
        // through the override methods below.
        val recorder = VideoCaptureThread(
            context,
            display,
            folder,
            this,
            log
        )
        recorder.start()
        // The handler is read only after start(), so it belongs to a thread that is already
        // running.
        recorderHandler = recorder.awaitHandler()
    }

    override fun finishRecording() {
        // Posting to the main looper runs the merge on the main thread, whatever thread reported
        // the finish.
        Handler(Looper.getMainLooper()).post { enqueueMerge(this) }
    }

    override fun onRecordingError() {
        // Errors 1 to 5 each retry through sendStateMessage. The sixth logs, resets the count to 0
        // and notifies the listeners, so the seventh starts a new round of retries.
        errorCount++
        if (errorCount <= 5) {
            sendStateMessage()
            return
        }
        this.log.logError(
            "ScreenRecorderManager",
            "L14E057",
            "recordingOnError: too many errors (" + this.errorCount + "), showing alert"
        )
        this.errorCount = 0
        Handler(Looper.getMainLooper()).post { notifyListenersError(this) }
    }

    override fun detachSurface() {
        // The lock on the display handler serializes this call with setSurface's message sending.
        synchronized(virtualDisplayHandler) {
            virtualDisplayHandler.sendEmptyMessage(5)
        }
        log.logInfo("VirtualDisplayManager", "L16E003", "Detach Surface VirtualDisplay")
    }

    override fun onFileReady(file: File) {
        Handler(Looper.getMainLooper()).post { uploadClip(this, file) }
    }

    override fun setSurface(surface: Surface) {
        synchronized(this.virtualDisplayHandler) {
            val msg = android.os.Message()
            msg.obj = surface
            // Message 3 carries the new Surface in obj for the virtual display to render into.
            msg.what = 3
            virtualDisplayHandler.sendMessage(msg)
        }
    }

    override fun onRecordingReady() {
        Handler(Looper.getMainLooper()).post { notifyListenersReady(this) }
    }

    internal object ClipValidator {
        fun isValidClip(
            context: Context,
            file: File,
            log: RemoteLogger
        ): Boolean {
            // An empty file is rejected without opening a retriever.
            if (file.length() != 0L) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(file.absolutePath)
                } catch (e2: IllegalArgumentException) {
                    log.logWarning(
                        "ScreenRecorderManager",
                        "L14E019",
                        "Can't load media metadata for file " + file.absolutePath
                    )
                    // The retriever is released before the early return, so a failed load does not
                    // leak it.
                    retriever.release()
                    return false
                }
                // Missing metadata gives null, and the null-safe equals then yields false.
                val hasVideo =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
                        ?.uppercase(Locale.getDefault()).equals("YES", false)
                val dStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // A missing duration counts as 0, which makes the clip invalid.
                val duration = if (dStr != null) Integer.valueOf(dStr).toInt() else 0
                retriever.release()
                log.logInfo(
                    "ScreenRecorderManager",
                    "L14E018",
                    "Clip validation: " + file.name + " size: " + Formatter.formatShortFileSize(
                        context,
                        file.length()
                    ) + " duration: " + duration + " has video: " + hasVideo
                )
                // A clip is valid only if it has a video track and a positive duration.
                return hasVideo && duration > 0
            }
            log.logWarning(
                "ScreenRecorderManager",
                "L14E019",
                "Skipping empty file " + file.name
            )
            return false
        }

        internal interface ClipCallback {
            fun onError(e: Exception)
            fun onSuccess()
        }
    }

    fun hasPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            // Any permission not granted fails the whole check. An empty array returns true.
            if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    companion object {
        val audioPermissions = arrayOf(
            "android.permission.RECORD_AUDIO"
        )
        val cameraPermissions = arrayOf("android.permission.CAMERA")
        /**
         * These helpers live in the companion and take the manager explicitly. The main-thread
         * posts above call them with this.
         */
        private fun notifyListenersReady(listener: ScreenRecorderManager) {
            for (callback in listener.listeners) {
                callback.onSuccess()
            }
        }

        private fun notifyListenersError(listener: ScreenRecorderManager) {
            for (callback in listener.listeners) {
                callback.onError(Exception("Too many errors during recording..."))
            }
        }

        private fun enqueueMerge(listener: ScreenRecorderManager) {
            val task = listener.uploadManager
            task.log.logInfo(
                "ScreenRecorderManager",
                "L15E005",
                "Enqueuing merge operation for task: " + task.taskId
            )
            // The merge enqueues task.recorder, the same object whose files list collects each
            // clip's UploadOperation in uploadClip.
            task.queueManager.enqueue(task.recorder)
        }

        private fun uploadClip(
            listener: ScreenRecorderManager,
            clip: File
        ) {
            if (ClipValidator.isValidClip(
                    listener.context,
                    clip,
                    listener.log
                )
            ) {
                val task = listener.uploadManager
                val operation = UploadOperation(
                    task.queueManager,
                    task.apiClient,
                    task.params,
                    clip,
                    task.log,
                    task.connectivityUtils
                )
                // The operation is recorded in the recorder's file list before it is queued, so
                // the later merge can see every uploaded clip.
                task.recorder.files.add(operation)
                task.queueManager.enqueue(operation)
                return
            }
            // Clips that fail validation are deleted rather than uploaded.
            clip.delete()
        }
    }

    // Drops the record state and stops the projection at once; the callers stop the capture thread
    // (message 5) themselves where they need it.
    fun stopForced() {
        recordState = 0
        virtualDisplayHandler.stopForced()
    }

    /**
     * Returns true if capture is already running. Otherwise it sends message 1 to start it and
     * returns false, so the start happens asynchronously.
     */
    fun requestStart(): Boolean {
        if (this.virtualDisplayHandler.isCapturing) {
            return true
        }
        this.virtualDisplayHandler.sendMessage(virtualDisplayHandler.obtainMessage(1))
        this.log.logInfo("VirtualDisplayManager", "L16E001", "Broadcasting start")
        return false
    }

    fun setAudioEnabled(enable: Boolean) {
        if (this.recorderHandler != null) {
            synchronized(this.recorderHandler) {
                val msg = android.os.Message()
                msg.obj = enable
                msg.what = 8
                // Message 8 carries the audio flag as a Boolean in obj.
                recorderHandler.sendMessage(msg)
            }
        }
    }

    /**
     * A command is forwarded only when the handler exists, recordState is non-zero and the video
     * manager reports state 5. The ordinal of recordState then picks which message, 0 to 3, is
     * sent. Any other ordinal sends nothing.
     */
    fun sendStateMessage() {
        val recorder = this.recorderHandler ?: return
        val state = recorder.videoManager.state
        if (state == 0) {
            return
        }
        if (this.recordState == 0) {
            return
        }
        if (state != 5) {
            return
        }
        when (ArrayUtils2.ordinal(this.recordState)) {
            0 -> {
                recorder.sendMessage(recorder.obtainMessage(0))
            }
            1 -> {
                recorder.sendMessage(recorder.obtainMessage(1))
            }
            2 -> {
                recorder.sendMessage(recorder.obtainMessage(2))
            }
            3 -> {
                recorder.sendMessage(recorder.obtainMessage(3))
            }
        }
    }
}
