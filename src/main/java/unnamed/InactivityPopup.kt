/*
 * Shows a full-screen overlay that warns of inactivity and counts down from 30 seconds, ticking
 * once a second on the main looper and updating a time text and a progress view. The countdown
 * ends in one of three ways: Continue, Abandon, or reaching zero. Each of them clears pending
 * ticks, shows the positioner's button view again when the presentation manager has no host, and
 * removes this overlay from the window manager. Expiry reports false to onStudyCancelled and adds
 * an InactivityCancelPopup, while Abandon reports true. Nothing ticks until show() attaches the
 * view.
 */
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zalviria.sdk.sdkless.views.inactivity.InactivityCountdownView

import org.json.JSONObject
import nl.brisabex.android.R

internal class InactivityPopup(
        context: Context,
        private val presentationManager: OverlayManager,
        private val resoures: JSONObject,
        private val onStudyCancelled: (Boolean) -> Unit,
        private val onRestartInactivityCount: () -> Unit
) : BaseCustomView(context) {

    /**
     * Caches views by id; bindContent clears it because re-inflating makes the cached children
     * stale.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private val windowManager: WindowManager
    private val totalSeconds: Int = 30
    private var remainingSeconds: Int = totalSeconds
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        bindContent()
    }

    //region Component Initialization & Lifecycle Events

    override fun getChildView(id: Int): View? {
        // If findViewById finds nothing, the non-local return exits with null before getOrPut
        // stores anything, so a later call looks the id up again.
        return viewCache.getOrPut(id) {
                (findViewById(id) ?: return null)
        }
    }

    override fun onRefresh() {
        bindContent()
    }

    private fun tick(){
        remainingSeconds--
        val timerText = getChildView(R.id.sdkless_inactivity_popup_timer_text) as TextView
        // For example, 7 remaining seconds shows as 00:07.
        timerText.text = "00:%02d".format(remainingSeconds)
        val timerUI = getChildView(R.id.sdkless_inactivity_popup_timer) as InactivityCountdownView
        // Float division is needed here, since integer division would stay at 0. After the first
        // tick, 29 remains, giving (30-29)/30 ≈ 0.033, and at zero the progress is 1.0.
        timerUI.setProgress((totalSeconds - remainingSeconds) / totalSeconds.toFloat())

        // Reaching zero ends the chain, because this branch posts no further tick.
        if(remainingSeconds == 0){
            onStudyCancelled(false)
            val cancelPopup = InactivityCancelPopup(context, resoures)
            cancelPopup.windowManager.addView(cancelPopup, WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_SPLIT_TOUCH or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            ) )
            // Drops any tick still queued, so nothing runs against the view after it is removed.
            mainHandler?.removeCallbacksAndMessages(null)
            if(presentationManager.host == null){
                val taskButtons = presentationManager.positioner
                if (taskButtons != null && taskButtons.buttonView.visibility != View.VISIBLE) {
                    taskButtons.buttonView.isEnabled = true
                    taskButtons.buttonView.visibility = View.VISIBLE
                }
            }
            windowManager.removeView(this)
        } else {
            // Each tick schedules the next, so zero is reached about 30 seconds after show.
            mainHandler?.postDelayed(::tick, 1000)
        }
    }

    private fun bindContent() {
        (getChildView(R.id.sdkless_popup_content) as CardView).removeAllViews()
        // The old children were just removed, so cached references to them would point at detached
        // views. The container itself is looked up again on the next line.
        viewCache.clear()
        View.inflate(context, R.layout.sdkless_inactivity_popup, getChildView(R.id.sdkless_popup_content) as CardView)

        (getChildView(R.id.sdkless_inactivity_popup_warning_text) as TextView).text = resoures.optString("txt_sdkless_popup_inactivity_warning_title", "You’ve been inactive for too long. To remain in the session, select Continue Study.")
        (getChildView(R.id.sdkless_inactivity_popup_continue_button) as Button).text = resoures.optString("txt_sdkless_popup_inactivity_warning_pr_button", "Continue Study")
        (getChildView(R.id.sdkless_inactivity_popup_abandon_button) as Button).text = resoures.optString("txt_sdkless_popup_inactivity_warning_sec_button", "Abandon study")
        val timerText = getChildView(R.id.sdkless_inactivity_popup_timer_text) as TextView
        // Uses the current remainingSeconds, so a refresh in the middle of the countdown keeps the
        // displayed time.
        timerText.text = "00:%02d".format(remainingSeconds)

        (getChildView(R.id.sdkless_inactivity_popup_continue_button) as Button).setOnClickListener(::onContinueClicked)
        (getChildView(R.id.sdkless_inactivity_popup_abandon_button) as Button).setOnClickListener(::onAbandonClicked)
    }

    /**
     * Attaches the overlay and schedules the first tick one second later.
     */
    fun show() {
        windowManager.addView(this, WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_SPLIT_TOUCH or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ))
        mainHandler?.postDelayed(::tick, 1000)
    }

    //endregion

    //region Event Handling

    private fun onContinueClicked(v: View?) {
        if(presentationManager.host == null){
            // The inactivity count restarts only when no host is set. The button restore below
            // uses the same check.
            onRestartInactivityCount()
        }
        mainHandler?.removeCallbacksAndMessages(null)
        if(presentationManager.host == null){
            val taskButtons = presentationManager.positioner
            if (taskButtons != null && taskButtons.buttonView.visibility != View.VISIBLE) {
                taskButtons.buttonView.isEnabled = true
                taskButtons.buttonView.visibility = View.VISIBLE
            }
        }
        windowManager.removeView(this)
    }

    private fun onAbandonClicked(v: View?) {
        // true marks a cancellation the user chose, unlike the false sent when the timer expires.
        onStudyCancelled(true)
        mainHandler?.removeCallbacksAndMessages(null)
        if(presentationManager.host == null){
            val taskButtons = presentationManager.positioner
            if (taskButtons != null && taskButtons.buttonView.visibility != View.VISIBLE) {
                taskButtons.buttonView.isEnabled = true
                taskButtons.buttonView.visibility = View.VISIBLE
            }
        }
        windowManager.removeView(this)
    }

    //endregion
}
