package com.evtetec.android.core.designsystem.view

import android.view.View
import androidx.annotation.StringRes

/**
 * Provides a convenient interface for displaying [HzSnackBar] messages.
 * This class encapsulates the logic for creating and showing snackbars,
 * allowing for easy display of text messages with custom durations.
 */
public class HzSnackBarCommand {
    /**
     * Shows a [HzSnackBar] with the given text and duration.
     *
     * This is a convenience method to quickly display a simple message.
     *
     * @param view The parent view within which to display the snackbar.
     * @param text The text to be displayed in the snackbar.
     * @param duration How long to display the message.
     */
    public fun show(
        view: View,
        text: CharSequence,
        duration: Int = 0,
    ) {
        // The duration is passed to HzSnackBar.make unchanged, and the default of 0 is forwarded
        // as is.
        HzSnackBar.make(view, text, duration).show()
    }

    /**
     * Shows a [HzSnackBar] with the given text and duration.
     *
     * This is a convenience method to quickly display a simple message.
     *
     * @param view The parent view within which to display the snackbar.
     * @param text The text to be displayed in the snackbar.
     * @param duration How long to display the message.
     */
    public fun show(
        view: View,
        @StringRes text: Int,
        duration: Int = 0,
    ) {
        // The string is resolved with the view's context so it follows that context's locale.
        // Delegating keeps both overloads on one code path. getString returns plain text, so any
        // styling in the resource is dropped.
        show(view, view.context.getString(text), duration)
    }
}
