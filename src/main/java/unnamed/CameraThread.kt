/*
 * Runs a looper thread that opens one Camera2 device and streams repeating record-template
 * requests to every Surface placed in `surfaces`. run() first starts a HandlerThread whose handler
 * receives the device callbacks, then prepares this thread's looper, creates captureHandler under
 * `lock`, sets `ready` and notifies before looping. openCamera() picks a camera and preview size
 * and asks CameraManager to open it; onOpened then builds the capture session, whose state
 * callbacks go to captureHandler. cameraOpenCloseLock keeps an open from overlapping closeCamera,
 * and interrupt() closes the camera and stops the background thread.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.util.Range
import android.util.Size
import android.util.SparseIntArray
import android.view.Display
import android.view.Surface
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class CameraThread(private val context: Context, private val display: Display, private val log: RemoteLogger) : Thread() {

    /**
     * Created in run and quit and joined in interrupt; its handler is the one openCamera passes to
     * CameraManager, so run should start before openCamera is called.
     */
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private var cameraDevice: CameraDevice? = null
    /**
     * Passed to createCaptureSession as the handler for session state callbacks, so onConfigured
     * and onConfigureFailed run on this thread's looper.
     */
    private var captureHandler: RenderHandler? = null
    private var captureSession: CameraCaptureSession? = null

    /**
     * Built in createCameraPreviewSession; closeCamera removes the surfaces from it as targets.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Set only when openCamera finds a camera that passes its filters; openCamera checks
     * isInitialized before opening.
     */
    private lateinit var mCameraId: String
    private var previewSize: Size? = null
    /**
     * Read from the chosen camera in openCamera before isDimensionSwapped is called, since that
     * method depends on it.
     */
    private var sensorOrientation = 0

    /**
     * Each entry becomes both a request target and a session output, so the list must be filled
     * before the camera reaches onOpened.
     */
    val surfaces = mutableListOf<Surface>()

    /**
     * True only while the looper runs with captureHandler created; volatile so other threads see
     * the change without holding `lock`.
     */
    @Volatile
    var ready = false
        private set

    /**
     * Monitor that publishes captureHandler and ready together; notify in run wakes one thread
     * blocked in wait on it.
     */
    private val lock = Object()

    /**
     * A [Semaphore] that guards opening and closing of the camera.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    /**
     * [CameraDevice.StateCallback] is called when [CameraDevice] changes its state.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {

        // The device is stored before the permit is released, so a closeCamera that then acquires
        // the permit sees and closes it. Errors from session creation are logged, not rethrown.
        override fun onOpened(cameraDevice: CameraDevice) {
            this@CameraThread.cameraDevice = cameraDevice
            cameraOpenCloseLock.release()
            log.logDebug(TAG, " Camera onOpened")
            try {
                createCameraPreviewSession()
            } catch (e: Exception) {
                val sStackTrace = Log.getStackTraceString(e)
                log.logError(TAG, "L77E0902", "Error starting Recording Video Camera: $sStackTrace")
            }
        }

        override fun onDisconnected(cameraDevice: CameraDevice) {
            log.logDebug(TAG, " Camera onDisconnected")
            // If the open attempt had not completed, the permit taken in openCamera is returned
            // here.
            if (this@CameraThread.cameraDevice !== cameraDevice) cameraOpenCloseLock.release()
            cameraDevice.close()
        }

        // Handled like onDisconnected: the error code is only logged, the permit is returned when
        // the open never completed, and the device is closed.
        override fun onError(cameraDevice: CameraDevice, error: Int) {
            log.logError(TAG, "L77E0902", "\uD83D\uDD34Camera onError: $error")
            if (this@CameraThread.cameraDevice !== cameraDevice) cameraOpenCloseLock.release()
            cameraDevice.close()
        }
    }

    @SuppressLint("MissingPermission")
    fun openCamera() {
        val mCameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        for (cameraId in mCameraManager.cameraIdList) {
            val characteristics = mCameraManager.getCameraCharacteristics(cameraId)

            // Only the front facing camera (or one without a known facing) is used.
            val cameraDirection = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (cameraDirection != null && cameraDirection != CameraCharacteristics.LENS_FACING_FRONT) {
                continue
            }

            // Cameras without a stream configuration map are skipped.
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: continue

            // The largest JPEG size gives the aspect ratio the preview has to match.
            val largest = Collections.max(map.getOutputSizes(ImageFormat.JPEG).asList(), AreaComparator())

            val displayRotation = display.rotation

            //noinspection ConstantConditions
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            // Swapped when display and sensor are a quarter-turn apart, for example display
            // rotation 0 with sensor orientation 90 gives true.
            val swappedDimensions = isDimensionSwapped(displayRotation)

            val displaySize = Point()
            display.getSize(displaySize)
            // The 158x200 target is turned into sensor orientation; when swapped it becomes 200
            // wide and 158 high.
            val rotatedPreviewWidth = if (swappedDimensions) 200 else 158
            val rotatedPreviewHeight = if (swappedDimensions) 158 else 200
            // The display size gets the same swap, then is capped at 1920x1080 below.
            var maxPreviewWidth = if (swappedDimensions) displaySize.y else displaySize.x
            var maxPreviewHeight = if (swappedDimensions) displaySize.x else displaySize.y

            if (maxPreviewWidth > MAX_PREVIEW_WIDTH) {
                maxPreviewWidth = MAX_PREVIEW_WIDTH
            }
            if (maxPreviewHeight > MAX_PREVIEW_HEIGHT) {
                maxPreviewHeight = MAX_PREVIEW_HEIGHT
            }

            // Preview sizes are capped at the display size and must keep the aspect ratio of the largest size.
            val previewSizes = map.getOutputSizes(SurfaceTexture::class.java)
            val bigEnough = ArrayList<Size>()
            val notBigEnough = ArrayList<Size>()
            val w = largest.width
            val h = largest.height
            for (option in previewSizes) {
                // Aspect match uses integer division: with largest 4032x3024, option 1440x1080
                // gives 1440*3024/4032 = 1080 and passes, while 1920x1080 gives 1440 and is
                // rejected.
                if (option.width <= maxPreviewWidth && option.height <= maxPreviewHeight && option.height == option.width * h / w) {
                    if (option.width >= rotatedPreviewWidth && option.height >= rotatedPreviewHeight) {
                        bigEnough.add(option)
                    } else {
                        notBigEnough.add(option)
                    }
                }
            }

            val optimalSize: Size
            // Picks the smallest size that covers the target, else the largest smaller one, else
            // the first listed size without any bound or aspect check.
            if (bigEnough.size > 0) {
                optimalSize = Collections.min(bigEnough, AreaComparator())
            } else if (notBigEnough.size > 0) {
                optimalSize = Collections.max(notBigEnough, AreaComparator())
            } else {
                log.logError(TAG, "L77E0905", "Couldn't find any suitable preview size")
                Log.e(TAG, "Couldn't find any suitable preview size")
                optimalSize = previewSizes[0]
            }

            previewSize = optimalSize
            mCameraId = cameraId
            // The first camera that passes the filters wins. If none passes, mCameraId stays unset
            // and no camera is opened.
            break
        }
        // For rotations 90 and 270 the view rect is mapped onto the centred buffer rect, scaled to
        // cover it and rotated by 90*(rotation-2): ROTATION_90 (1) gives -90 degrees, ROTATION_270
        // (3) gives 90; rotation 180 only turns by 180.
        previewSize?.let {
            val rotation = display.rotation
            val matrix = Matrix()
            val viewRect = RectF(0f, 0f, 158f, 200f)
            val bufferRect = RectF(0f, 0f, it.height.toFloat(), it.width.toFloat())
            val centerX = viewRect.centerX()
            val centerY = viewRect.centerY()
            if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
                bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
                // Taking the larger ratio makes the buffer fill the whole 158x200 view.
                val scale = Math.max(200f / it.height, 158f / it.width)
                matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
                matrix.postScale(scale, scale, centerX, centerY)
                matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
            } else if (Surface.ROTATION_180 == rotation) {
                matrix.postRotate(180f, centerX, centerY)
            }
        }
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        if (!::mCameraId.isInitialized) {
            log.logError(TAG, "L77E0903", "CameraThead: No suitable camera found.")
            return
        }
        try {
            // Waits at most 2.5 s for the permit, then throws. After a successful acquire, the
            // permit is released in onOpened, onDisconnected or onError, or below on access failure.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                log.logError(TAG, "L77E0903", "\uD83D\uDD34CameraThead: Time out waiting to lock camera opening.")
                throw RuntimeException("\uD83D\uDD34CameraThead: Time out waiting to lock camera opening.")
            }
            // The outcome arrives on stateCallback through backgroundHandler; with a null handler
            // CameraManager uses the calling thread's looper.
            manager.openCamera(mCameraId, stateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            cameraOpenCloseLock.release()
            e.printStackTrace()
            val sStackTrace = Log.getStackTraceString(e)
            log.logError(TAG, "L77E0903", "\uD83D\uDD34CameraThead: CameraAccessException $sStackTrace")
        } catch (e: InterruptedException) {
            e.printStackTrace()
            val sStackTrace = Log.getStackTraceString(e)
            log.logError(TAG, "L77E0903", "\uD83D\uDD34CameraThead: CameraAccessException $sStackTrace")
            throw RuntimeException("\uD83D\uDD34CameraThead: Interrupted while trying to lock camera opening.", e)
        }
    }

    /**
     * Closes the current [CameraDevice].
     */
    fun closeCamera() {
        // Targets are removed before the permit is taken; acquire then waits without a timeout
        // until a pending open has reached one of its callbacks.
        for (s in surfaces) {
            previewRequestBuilder?.removeTarget(s)
        }
        cameraOpenCloseLock.acquire()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        cameraOpenCloseLock.release()
    }

    /**
     * Any rotation outside the four Surface constants is logged and counts as not swapped.
     */
    fun isDimensionSwapped(displayRotation: Int): Boolean {
        var swappedDimensions = false
        when (displayRotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                if (sensorOrientation == 90 || sensorOrientation == 270) {
                    swappedDimensions = true
                }
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                if (sensorOrientation == 0 || sensorOrientation == 180) {
                    swappedDimensions = true
                }
            }
            else -> {
                log.logError(TAG, "L77E0906", "Display rotation is invalid: $displayRotation")
                Log.e(TAG, "Display rotation is invalid: $displayRotation")
            }
        }
        return swappedDimensions
    }

    /**
     * Creates a new [CameraCaptureSession] for camera preview.
     */
    @Throws(CameraAccessException::class)
    fun createCameraPreviewSession() {
        // We set up a CaptureRequest.Builder with the output Surface.
        previewRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
        // JPEG orientation is fixed at 90 regardless of sensorOrientation.
        previewRequestBuilder?.set(CaptureRequest.JPEG_ORIENTATION, 90)

        // Auto focus should be continuous for camera preview.
        previewRequestBuilder?.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)

        // A range of 25 to 25 asks auto-exposure to hold the frame rate at 25 fps.
        previewRequestBuilder?.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range.create(25, 25));
        // Here, we create a CameraCaptureSession for camera preview.
        surfaces.forEach {
            previewRequestBuilder?.addTarget(it)
        }
        cameraDevice?.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {

            override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                Log.d(TAG, "CameraCaptureSession: onConfigured")
                // Stored before the repeating request starts so closeCamera can close it.
                captureSession = cameraCaptureSession
                // Finally, we start displaying the camera preview.
                val previewRequest = previewRequestBuilder?.build()
                previewRequest?.let { mPreviewRequest ->
                    captureSession?.setRepeatingRequest(mPreviewRequest, null, backgroundHandler) ?: run {
                        log.logError(TAG, "L77E0904", "\uD83D\uDD34CameraThead: mPreviewRequest is null")
                        throw RuntimeException("\uD83D\uDD34CameraThead: mPreviewRequest is null")
                    }
                } ?: run {
                    log.logError(TAG, "L77E0904", "\uD83D\uDD34CameraThead: mPreviewRequest is null")
                    throw RuntimeException("\uD83D\uDD34CameraThead: mPreviewRequest is null")
                }
            }

            // The failed session is closed with no retry, and captureSession stays null.
            override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                log.logError(TAG, "L77E0904", "\uD83D\uDD34CameraThead: CameraCaptureSession onConfigureFailed")
                cameraCaptureSession.close()
            }
        }, captureHandler)
    }

    /**
     * Order matters: the camera is closed first, blocking on the permit, then quitSafely lets
     * queued callbacks finish before join waits for the background thread. This thread's own
     * looper is not quit here.
     */
    override fun interrupt() {
        super.interrupt()
        closeCamera()
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            val stackTrace = Log.getStackTraceString(e)
            log.logError(TAG, "L77E0902", stackTrace)
        }
    }

    /**
     * Synchronized on the thread instance for the whole run, and Looper.loop blocks until this
     * thread's looper quits.
     */
    @Synchronized
    override fun run() {
        super.run()
        backgroundThread = HandlerThread("CameraBackground").also { it.start() }
        backgroundHandler = Handler(backgroundThread!!.looper)

        // Prepared before the handler is created so it can attach to this thread's looper.
        Looper.prepare()

        synchronized(lock) {
            captureHandler = RenderHandler(this)
            ready = true
            lock.notify()
        }
        Looper.loop()
        // Cleared under the same lock once the loop has ended.
        synchronized(lock) {
            ready = false
        }
    }

    companion object {

        private const val TAG = "CameraThread"

        /**
         * Maps each display rotation to degrees: 0 to 90, 90 to 0, 180 to 270 and 270 to 180.
         */
        private val SENSOR_ORIENTATIONS = SparseIntArray()

        init {
            SENSOR_ORIENTATIONS.append(Surface.ROTATION_0, 90)
            SENSOR_ORIENTATIONS.append(Surface.ROTATION_90, 0)
            SENSOR_ORIENTATIONS.append(Surface.ROTATION_180, 270)
            SENSOR_ORIENTATIONS.append(Surface.ROTATION_270, 180)
        }

        private const val MAX_PREVIEW_WIDTH = 1920
        private const val MAX_PREVIEW_HEIGHT = 1080
    }

    /**
     * Compares two `Size`s based on their areas.
     */
    private class AreaComparator : Comparator<Size> {
        /**
         * Returns the sign of the area difference, for example 1920x1080 against 1280x720 gives 1.
         */
        override fun compare(lhs: Size, rhs: Size): Int {
            // We cast here to ensure the multiplications won't overflow
            return java.lang.Long.signum(
                lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height
            )
        }
    }
}
