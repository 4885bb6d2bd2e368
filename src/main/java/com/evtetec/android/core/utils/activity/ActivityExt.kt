package com.evtetec.android.core.utils.activity

import android.app.Activity
import android.graphics.Rect

/**
 * Height covered at the bottom of the window, e.g. decor height 2000 and visible bottom 1200 give
 * 800.
 */
fun Activity.getKeyboardHeight(): Int {
    val r = Rect()

    val rootView = window.decorView
    rootView.getWindowVisibleDisplayFrame(r)

    val screenHeight = rootView.height

    // r.bottom is the position above soft keypad or device button.
    // if keypad is shown, the r.bottom is smaller than that before.
    return screenHeight - r.bottom
}
