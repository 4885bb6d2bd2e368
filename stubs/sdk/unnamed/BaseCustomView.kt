package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import nl.brisabex.android.R

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the base of
 * the SDK-less flow's popups (`ConfirmationPopupView`, `InactivityPopup`, `InactivityCancelPopup`,
 * `TaskStartPopup`). It covers its parent with a dimmed frame holding the content card
 * (`sdkless_popup_content`) that each popup inflates its own layout into; `getChildView` is the popups'
 * view lookup and `onRefresh` lets a popup bind its content again after a configuration change.
 */
abstract class BaseCustomView(context: Context) : FrameLayout(context) {

    init {
        setBackgroundColor(Color.argb(153, 0, 0, 0))
        isClickable = true
        inflate(context, R.layout.sdkless_popup, this)
    }

    open fun getChildView(id: Int): View? = findViewById(id)

    open fun onRefresh() {
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        onRefresh()
    }
}
