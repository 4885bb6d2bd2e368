/*
 * Queues camera and surface commands onto the looper of the thread that constructs it, and runs
 * them against CameraThread on that thread. addSurface and removeSurface can post from any thread.
 * Terminate closes the camera, wakes threads waiting on this handler's monitor, then quits the
 * looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface

//Handler for managing render thread
class RenderHandler(private val renderThread: CameraThread) : Handler() {

    fun addSurface(surface: Surface) {
        synchronized(this) {
            val m = Message()
            m.obj = surface
            m.what = MSG_ADD_SURFACE
            sendMessage(m)
        }
    }

    fun removeSurface(surface: Surface) {
        synchronized(this) {
            val m = Message()
            m.obj = surface
            m.what = MSG_REMOVE_SURFACE
            sendMessage(m)
        }
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_CREATE_CAMERA -> renderThread.openCamera()
            MSG_TERMINATE -> {
                renderThread.closeCamera()
                // notifyAll requires holding this monitor, and it wakes any thread blocked in wait
                // on this handler.
                synchronized(this) {
                    (this as Object).notifyAll()
                }
                Looper.myLooper()?.quit()
            }
            MSG_ADD_SURFACE -> renderThread.surfaces.add(msg.obj as Surface)
            MSG_REMOVE_SURFACE -> renderThread.surfaces.remove(msg.obj as Surface)
            else -> throw RuntimeException("unknown message:what=" + msg.what)
        }
    }

    companion object {
        private const val MSG_CREATE_CAMERA = 1
        private const val MSG_TERMINATE = 2
        private const val MSG_ADD_SURFACE = 3
        private const val MSG_REMOVE_SURFACE = 4
    }
}
