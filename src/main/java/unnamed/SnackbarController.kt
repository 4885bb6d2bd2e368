/*
 * Tags snackbar text with a toast type so the type travels inside the plain-string message that
 * the scaffold's snackbar host state accepts. showSnackbar writes the tagged text, and
 * getSnackbarMessage and getSnackbarType split received text back into its parts. Text without the
 * prefix is returned unchanged and treated as SUCCESS.
 */
package unnamed

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import com.evtetec.android.core.designsystem.compose.TypeToast

class SnackbarController(
    private val scaffoldState: ScaffoldState,
) {

    private val snackbarTypePrefix = "#type="
    /**
     * For SUCCESS and "Saved" this yields "#type=SUCCESS#Saved".
     */
    private fun insertSnackbarType(toastType: TypeToast, snackbar: String) = "${snackbarTypePrefix}${toastType.name}#$snackbar"

    suspend fun showSnackbar(message: String, action: String? = null, duration: SnackbarDuration = SnackbarDuration.Short, typeToast: TypeToast = TypeToast.SUCCESS): SnackbarResult {
        return scaffoldState.snackbarHostState.showSnackbar(
            insertSnackbarType(typeToast, message),
            actionLabel = action,
            duration = duration,
        )
    }

    fun getSnackbarMessage(rawMessage: String): String {
        // Splitting "#type=SUCCESS#Saved" with limit 3 gives "", "type=SUCCESS" and "Saved", so
        // index 2 holds the message.
        return if (rawMessage.startsWith(snackbarTypePrefix)) {
            // The message itself may contain '#', so only the prefix and type are split off
            rawMessage.split("#", limit = 3)[2]
        } else {
            rawMessage
        }
    }

    fun getSnackbarType(rawMessage: String): TypeToast {
        return if (rawMessage.startsWith(snackbarTypePrefix)) {
            // Takes the part after "=" in the second '#' field; a name that is not a TypeToast
            // constant makes valueOf throw.
            TypeToast.valueOf(rawMessage.split("#")[1].split("=")[1])
        } else {
            TypeToast.SUCCESS
        }
    }
}
