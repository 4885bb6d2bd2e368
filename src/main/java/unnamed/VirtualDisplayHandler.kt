/*
 * Turns queued messages into start commands for VirtualDisplayService, so screen-capture steps
 * reach the service one at a time in queue order. Each message code maps to one request: start the
 * service, pass on the consent result, create the display on a Surface, detach the surface, stop
 * the display, or stop the projection. A companion helper opens the system consent prompt whose
 * result Intent is later forwarded.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Surface
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService

/**
 * Handler() with no Looper binds to the constructing thread's Looper, and handleMessage runs
 * there. Constructing it on a thread without a Looper throws.
 */
class VirtualDisplayHandler(val context: Context) : Handler() {

    var isCapturing = false
    var isStopping = false
    // Set when the capture prompt's result arrives (ZalviriaActivity); nothing reads it yet.
    var resultReceived = false

    // Stops the projection at once (the callers clear isCapturing and isStopping first).
    fun stopForced() {
        // Posting through the queue means the stop runs after any messages already queued, not
        // ahead of them.
        sendMessage(obtainMessage(STOP_PROJECTION))
    }

    override fun handleMessage(msg: Message) {
        // A wrong obj type or an unknown code throws inside this block. The exception is only
        // printed, so the message is dropped and the looper keeps running.
        try {
            when (msg.what) {
                CREATE_MEDIA_PROJECTION ->
                {
                    // Starts the virtual display service without an action.
                    val requestCaptureIntent = Intent(context, VirtualDisplayService::class.java)
                    context.startService(requestCaptureIntent)
                }
                INIT_MEDIA_PROJECTION_MANAGER -> {
                    // obj must be the result Intent from the consent prompt. It is forwarded
                    // unchanged under MEDIA_PROJECTION_INTENT.
                    val data = msg.obj as Intent
                    val intent = Intent(context, VirtualDisplayService::class.java)
                    intent.action = CREATE_MEDIA_PROJECTION_ACTION
                    val bundle = Bundle()
                    bundle.putParcelable(MEDIA_PROJECTION_INTENT, data)
                    intent.putExtras(bundle)
                    context.startService(intent)
                }
                CREATE_VIRTUAL_DISPLAY -> {
                    // Surface is Parcelable, so the one passed as obj can travel in the Intent
                    // extras.
                    val surface = msg.obj as Surface
                    val intent = Intent(context, VirtualDisplayService::class.java)
                    intent.action = CREATE_VIRTUAL_DISPLAY_ACTION
                    val bundle = Bundle()
                    bundle.putParcelable(SURFACE_INTENT, surface)
                    intent.putExtras(bundle)
                    context.startService(intent)
                }
                // This stop request, detach and stop-projection carry only an action, with no
                // extras.
                STOP_VIRTUAL_DISPLAY -> {
                    val stopVDIntent = Intent(context, VirtualDisplayService::class.java)
                    stopVDIntent.action = STOP_VIRTUAL_DISPLAY_ACTION
                    context.startService(stopVDIntent)
                }
                DETACH_SURFACE_VIRTUAL_DISPLAY -> {
                        val detachSurfaceIntent = Intent(context, VirtualDisplayService::class.java)
                        detachSurfaceIntent.action = DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION
                        context.startService(detachSurfaceIntent)
                }
                STOP_PROJECTION -> {
                    val projectionIntent = Intent(context, VirtualDisplayService::class.java)
                    projectionIntent.action = STOP_ACTION
                    context.startService(projectionIntent)
                }
                else -> throw RuntimeException("🔴VirtualDisplayHandler: unknown message:what=${msg.what}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
    {
        // Message codes. Each is handled by exactly one branch of handleMessage.
        private const val CREATE_MEDIA_PROJECTION = 1
        private const val INIT_MEDIA_PROJECTION_MANAGER = 2
        private const val CREATE_VIRTUAL_DISPLAY = 3
        private const val STOP_VIRTUAL_DISPLAY = 4
        private const val DETACH_SURFACE_VIRTUAL_DISPLAY = 5
        private const val STOP_PROJECTION = 6

        // Passed with the consent prompt, so the activity's onActivityResult can recognise that
        // result.
        private const val REQUEST_CODE = 1001

        // Actions the service receives. Each string equals its constant's name.
        private const val CREATE_MEDIA_PROJECTION_ACTION = "CREATE_MEDIA_PROJECTION_ACTION"
        private const val CREATE_VIRTUAL_DISPLAY_ACTION = "CREATE_VIRTUAL_DISPLAY_ACTION"
        private const val STOP_VIRTUAL_DISPLAY_ACTION = "STOP_VIRTUAL_DISPLAY_ACTION"
        private const val DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION = "DETACH_SURFACE_VIRTUAL_DISPLAY_ACTION"
        private const val STOP_ACTION = "STOP_ACTION"

        // Extra keys for the forwarded consent Intent and the Surface.
        private const val MEDIA_PROJECTION_INTENT = "MEDIA_PROJECTION_INTENT"
        private const val SURFACE_INTENT = "SURFACE_INTENT"

        @JvmStatic
        fun requestScreenCapture(activity: Activity) {
            val manager =
                activity.applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE)
        }
    }

}
