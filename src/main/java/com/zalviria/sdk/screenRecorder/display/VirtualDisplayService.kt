/*
 * Runs a foreground service that holds a MediaProjection and mirrors the screen into a
 * caller-supplied Surface through a VirtualDisplay. Work arrives as intents to onStartCommand. The
 * projection-creation action must come first, because display creation only reports onUnavailable
 * while no projection exists. Later actions create the display or swap its surface, detach the
 * surface, tear down just the display, or stop everything. The projection, the display and the
 * handler thread serving the display are shared state, torn down in the order display, thread,
 * projection.
 */
package com.zalviria.sdk.screenRecorder.display

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.view.Surface

import androidx.core.app.NotificationCompat

import com.zalviria.sdk.StateMachine

import unnamed.SdkLessHolder
import unnamed.VirtualDisplayBinder

internal class VirtualDisplayService : Service() {

    private var projection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Bound to the HandlerThread made with the display; quitting its looper ends that thread.
     */
    private var handler: Handler? = null

    private val projectionCallback = ProjectionStopCallback()

    /**
     * Failure callbacks: onUnavailable when there is no projection or the display can't be
     * created, onError with the exception.
     */
    interface ErrorListener {
        fun onUnavailable()
        fun onError(exception: Exception)
    }

    var listener: ErrorListener? = null

    /**
     * Returned from onBind; STOP_ACTION sets it to null, so later binds get no binder.
     */
    var binder: VirtualDisplayBinder? = VirtualDisplayBinder(this)

    fun startProjection(intent: Intent) {
        val notificationChannel = NotificationChannel(
            "ForegroundServiceChannel",
            "Foreground Service Channel",
            NotificationManager.IMPORTANCE_LOW
        )

        val manager = getSystemService(NotificationManager::class.java) as NotificationManager

        manager.createNotificationChannel(notificationChannel)
        val builder = NotificationCompat.Builder(this, "ForegroundServiceChannel")
            .setContentTitle("Foreground Service")
            .setContentText("Recording Service")
            .setWhen(System.currentTimeMillis())

        // Tapping the notification brings back the app's own task, if one is found
        val activityManager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Stays an empty intent if no task of this package is found.
        var baseIntent = Intent()
        val appTasks: List<ActivityManager.AppTask> = activityManager.appTasks

        if (appTasks.isNotEmpty()) {
            // There is no break, so the last matching task wins, and its flags are replaced by
            // FLAG_ACTIVITY_NEW_TASK alone.
            for (task in appTasks) {
                if (task.taskInfo.baseIntent.component?.packageName == applicationContext.packageName) {
                    baseIntent = task.taskInfo.baseIntent
                    baseIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
        }

        val taskBuilder: TaskStackBuilder = TaskStackBuilder.create(this)
        taskBuilder.addNextIntent(baseIntent)

        // Android 12 (S) and later require PendingIntents to state their mutability, so
        // FLAG_IMMUTABLE is used there; older versions use FLAG_UPDATE_CURRENT.
        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        builder.setContentIntent(taskBuilder.getPendingIntent(0, pendingIntentFlags))

        // Notification id 1 is posted before getMediaProjection, since recent Android versions
        // need a running foreground service for media projection.
        startForeground(
            1,
            builder.build()
        )

        val mediaProjectionManager =
            application.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // intent is the permission result data taken from the MEDIA_PROJECTION_INTENT extra, and
        // the result code passed here is always RESULT_OK.
        projection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, intent)
        // With a null handler, the callback runs on the calling thread's looper.
        projection?.registerCallback(projectionCallback, null)

    }

    /**
     * Creates the display on the first call after a projection exists. While a display exists,
     * later calls only redirect its output to the new surface, reusing both the thread and the
     * display.
     */
    fun startVirtualDisplay(surface: Surface?) {

        if (null == projection) {
            listener?.onUnavailable()
            return
        }

        if (virtualDisplay == null) {
            // Each new display gets its own thread, which STOP_VIRTUAL_DISPLAY_ACTION, STOP_ACTION
            // and onDestroy quit.
            val handlerThread = HandlerThread("UZVideoRecorder").apply { start() }
            handler = Handler(handlerThread.looper)

            try {
                // 736 by 736 pixels at 150 dpi, with AUTO_MIRROR so the default display is
                // mirrored into surface.
                virtualDisplay = projection?.createVirtualDisplay(
                    "UZVideoRecorder",
                    736,
                    736,
                    150,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    surface,
                    null,
                    handler
                )
            } catch (exception: Exception) {
                // Undoes the thread setup so a retry starts clean, reports both callbacks, then
                // rethrows; onStartCommand catches the rethrow.
                handlerThread.quit()
                handler = null
                listener?.onUnavailable()
                listener?.onError(exception)
                throw RuntimeException(exception)
            }
        } else {
            // A null surface is accepted here and pauses output, as DETACH does.
            virtualDisplay?.surface = surface
        }
    }


    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onDestroy() {
        // Teardown runs only when a projection exists, in the same order as STOP_ACTION.
        if (projection != null) {
            virtualDisplay?.release()
            virtualDisplay = null

            handler?.looper?.quit()
            handler = null

            // Unregistering before stop keeps ProjectionStopCallback from reacting to this stop.
            projection?.unregisterCallback(projectionCallback)
            projection?.stop()
            projection = null
        }
        super.onDestroy()
    }

    /**
     * Exceptions, including those thrown below for missing extras, are caught and printed, so the
     * service keeps running. START_STICKY lets the system restart it with a null intent, which
     * does nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            try {
                when (intent.action) {
                    "CREATE_MEDIA_PROJECTION_ACTION" -> {
                        intent.getParcelableExtra<Intent>("MEDIA_PROJECTION_INTENT")?.let {
                            startProjection(it)
                        } ?: run {
                            Exception("🔴VirtualDisplayService: MEDIA_PROJECTION_INTENT is null").let {
                                listener?.onError(it)
                                throw RuntimeException(it)
                            }
                        }
                    }

                    "CREATE_VIRTUAL_DISPLAY_ACTION" -> {
                        intent.getParcelableExtra<Surface>("SURFACE_INTENT")?.let {
                            startVirtualDisplay(it)
                        } ?: run {
                            Exception("🔴VirtualDisplayService: RESOLUTION_INTENT is null").let {
                                listener?.onError(it)
                                throw RuntimeException(it)
                            }
                        }
                    }

                    "DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION" -> {
                        // Keeps the display and projection alive; a later
                        // CREATE_VIRTUAL_DISPLAY_ACTION attaches a new surface through the else
                        // branch of startVirtualDisplay.
                        virtualDisplay?.surface = null
                    }

                    "STOP_VIRTUAL_DISPLAY_ACTION" -> {
                        // Only the display and its thread go; the projection stays, so a later
                        // create needs no new permission intent.
                        virtualDisplay?.release()
                        virtualDisplay = null

                        handler?.looper?.quit()
                        handler = null
                    }

                    "STOP_ACTION" -> {
                        // Full shutdown: drops the binder and listener, releases the display, then
                        // the thread, then the projection, then removes the notification and stops
                        // the service.
                        binder = null
                        listener = null

                        virtualDisplay?.release()
                        virtualDisplay = null

                        handler?.looper?.quit()
                        handler = null

                        projection?.unregisterCallback(projectionCallback)
                        projection?.stop()
                        projection = null

                        stopForeground(true)
                        stopSelf()
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return START_STICKY
    }

    /**
     * When the user removes the app's task, the study is finished through the coordinator with
     * true and the service stops. onDestroy then releases whatever is left if a projection still
     * exists.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        SdkLessHolder.component?.let { sdkless ->
            (sdkless.sharedDelegateT.get() as StateMachine?)?.coordinator?.finishStudy(true)
        }

        stopSelf()
    }
}
