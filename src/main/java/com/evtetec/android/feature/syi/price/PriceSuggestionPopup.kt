/*
 * Shows a price suggestion as a full-width popup placed just above an anchor view, after a short
 * delay. showDelayed posts the display to a main-looper handler that all instances share and
 * returns the popup at once. Calling dismiss clears that handler's pending posts, so dismissing
 * before the delay ends stops the popup from appearing. The layout is inflated only when the
 * delayed show runs, and taps on the content and on its how-it-works view go to the listener.
 */
package com.evtetec.android.feature.syi.price

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import android.widget.TextView
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.feature.syi.R
import timber.log.Timber

private const val DELAY_MS = 300L

class PriceSuggestionPopup(private val heightPx: Int) : PopupWindow(MATCH_PARENT, heightPx) {

    interface Listener {
        fun onPriceSuggestionClick()
        fun onHowItWorksClick()
    }

    companion object {
        private val handler = Handler(Looper.getMainLooper())

        fun showDelayed(anchor: View, suggestion: String, listener: Listener?): PopupWindow {
            val heightPx =
                anchor.context.resources.getDimension(R.dimen.priceSuggestionPopupHeight).toInt()
            val popup = PriceSuggestionPopup(heightPx)
            popup.isOutsideTouchable = false
            handler.postDelayed({
                popup.show(anchor, suggestion, listener)
            }, DELAY_MS)
            return popup
        }
    }

    private val View.suggestionView: TextView get() = findViewById(R.id.suggestion)
    private val View.howItWorksView: View get() = findViewById(R.id.howItWorks)

    private fun View.setListener(listener: Listener?) {
        setOnClickListener {
            listener?.onPriceSuggestionClick()
        }
        howItWorksView.setOnClickListener {
            listener?.onHowItWorksClick()
        }
    }

    private fun show(anchor: View, suggestion: String, listener: Listener?) {
        try {
            contentView = LayoutInflater.from(anchor.context).inflate(
                R.layout.price_suggestion_popup,
                null
            ).apply {
                suggestionView.text = suggestion
                setListener(listener)
            }
            // A drop-down normally sits below the anchor, so shifting it up by the anchor height
            // plus the popup height places it just above: a 48 px anchor and a 120 px popup give
            // an offset of -168.
            showAsDropDown(anchor, 0, -(anchor.height + heightPx))
        } catch (e: Exception) {
            Timber.e(e, "")
            MpCrashAnalytics.logException(e, "Can't show price suggestions popup")
        }
    }

    override fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }
}
