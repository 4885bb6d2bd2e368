/*
 * Builds an overlay popup shown when a participation is cancelled for inactivity. Its texts come
 * from the resoures JSON object, with English fallbacks. The init block inflates the layout, sets
 * the message and button texts, and wires both buttons. Each button's handler removes the popup
 * from the WindowManager. The main button first launches the app through
 * OverlayManager.AppLauncher.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import org.json.JSONObject

class InactivityCancelPopup(context: Context, resoures: JSONObject) : BaseCustomView(context) {
    val windowManager: WindowManager

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The content card is looked up before inflation, so the base view must already contain
        // it, and the popup layout is inflated into that card.
        inflate(context, AppResourceIds.LayoutIds.sdkless_inactivity_cancel_popup, findViewById<CardView>(AppResourceIds.ViewIds.sdkless_popup_content))
        findViewById<TextView>(AppResourceIds.ViewIds.sdkless_inactivity_cancel_popup_text).setText(resoures.optString("txt_sdkless_popup_inactivity_cancellation_title", "You’ve been inactive for too long. You’re participation has been cancelled as a result."))
        findViewById<Button>(AppResourceIds.ViewIds.sdkless_inactivity_cancel_popup_button).setText(resoures.optString("txt_sdkless_popup_inactivity_cancellation_btn", "Open the ZalviRia App"))
        findViewById<Button>(AppResourceIds.ViewIds.sdkless_inactivity_cancel_popup_button).setOnClickListener { onPopupButtonClicked(it) }
        findViewById<ImageButton>(AppResourceIds.ViewIds.sdkless_inactivity_cancel_popup_close_button).setOnClickListener { onCloseButtonClicked(it) }
    }

    private fun onPopupButtonClicked(view: View) {
        OverlayManager.AppLauncher.launchApp(context)
        // Both handlers call removeView, which expects this view to have been added through this
        // same WindowManager.
        windowManager.removeView(this)
    }

    private fun onCloseButtonClicked(view: View) {
        windowManager.removeView(this)
    }
}
