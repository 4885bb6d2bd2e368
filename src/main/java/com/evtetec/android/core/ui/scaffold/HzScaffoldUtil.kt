package com.evtetec.android.core.ui.scaffold

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult

import com.evtetec.android.core.designsystem.compose.TypeToast

class HzScaffoldUtil(
    private val scaffoldState: ScaffoldState,
) {
    private val snackbarTypePrefix: String = "#type="

    private fun insertSnackbarType(
        type: TypeToast,
        message: String,
    ): String {
        // For example, type SUCCESS and "Saved" become "#type=SUCCESS#Saved". The message text may
        // itself contain '#'.
        return "$snackbarTypePrefix${type.name}#$message"
    }

    // The TypeToast type is passed at the beginning of the message; after splitting on '#' the TypeToast is in the middle part and the message text is the last part
    fun getSnackbarMessage(message: String): String {
        return if (message.startsWith(snackbarTypePrefix)) {
            // limit = 3 keeps any '#' in the text inside the last part: "#type=ERROR#a#b" gives
            // "", "type=ERROR", "a#b".
            val components = message.split("#", limit = 3)
            return components[2]
        } else {
            message
        }
    }

    fun getSnackbarType(message: String): TypeToast {
        return if (message.startsWith(snackbarTypePrefix)) {
            val components = message.split("#")
            // Only the second part is read, so a '#' in the text does not matter here. An unknown
            // type name makes valueOf throw.
            TypeToast.valueOf(components[1].split("=")[1])
        } else {
            // Untagged messages count as SUCCESS, the same default showSnackbar uses.
            TypeToast.SUCCESS
        }
    }

    /**
     * Simple way to communicate surface type to the Scaffold.
     * With TypeToast and message in a single string we don't need a custom snackbar host
     **/
    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
        type: TypeToast = TypeToast.SUCCESS,
    ): SnackbarResult {
        // The host receives the tagged string, so it must be read back through getSnackbarMessage
        // and getSnackbarType.
        return scaffoldState.snackbarHostState.showSnackbar(
            insertSnackbarType(type, message),
            actionLabel,
            duration,
        )
    }
}
