/*
 * Shows an HzSnackBar on a view; the resource overload resolves the string through the view's
 * context, then delegates.
 */
package com.evtetec.android.core.designsystem.view

import android.view.View
import androidx.annotation.StringRes

class SnackBarHelper {
    fun show(view: View, text: CharSequence, duration: Int = 0) {
        HzSnackBar.make(view, text, duration).show()
    }

    fun show(view: View, @StringRes resId: Int, duration: Int = 0) {
        show(view, view.context.getString(resId), duration)
    }
}
