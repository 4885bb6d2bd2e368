/*
 * Declares a listener taking an activity result's request code, result code and optional Intent
 * and returning a Boolean, a holder for those values, and a factory building CallbackManagerImpl.
 */
package unnamed

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface ActivityResultListener {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    object CallbackManagerFactory {
        @JvmStatic
        fun create(): ActivityResultListener {
            return CallbackManagerImpl()
        }
    }
}
