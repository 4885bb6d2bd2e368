/*
 * Binds a vertical layout with a checkbox and a description from a ViewState. The checkbox label
 * is formatted from a view count and a price converted from cents. Link annotations in the
 * description are turned into spans that report more-info clicks. A scroll listener, added on
 * attach and removed on detach, reports onShown to the listener stored by show when the widget
 * changes to fully visible.
 */
package com.evtetec.android.feature.syi.booster

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.evtetec.android.core.designsystem.R as DesignR
import nl.brisabex.android.R as StringsR
import com.evtetec.android.feature.textinput.R
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations

/**
 * Set:
 * - Text
 * - Checkbox state
 *
 * Listen to:
 * - onShown
 * - onChecked (Bool)
 * - onMoreInfoClick
 *
 * */
class BoosterWidget : LinearLayout {
    /**
     * The other constructors delegate here, so inflation, orientation, padding and the scroll
     * listener are set up once per instance.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.booster_widget, this)

        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(DesignR.dimen.spacingS)
        setPadding(padding, padding, padding, padding)

        // Reports onShown once each time the widget becomes fully visible
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            val scrollBounds = Rect()

            // Fully visible means a visible global rect exists and matches the view's size; a 300
            // px tall widget with 200 px on screen yields a 200 px rect and does not count.
            val isNowShown = getGlobalVisibleRect(scrollBounds) && height == scrollBounds.height() && width == scrollBounds.width()

            // Only transitions act, so scrolling while fully visible fires nothing, and leaving
            // then returning fires onShown again.
            if (lastIsShown != isNowShown) {
                lastIsShown = isNowShown

                if (isNowShown) {
                    // Before any show call the listener is null and nothing is reported, but
                    // lastIsShown still updates.
                    listener?.onShown()
                }
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?) : this(context, null)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onDetachedFromWindow() {
        // Removed before super so the observer stops calling back once the view leaves the window.
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDetachedFromWindow()
    }

    interface BoosterListener {
        fun onChecked(isChecked: Boolean)

        fun onMoreInfoClick()

        fun onShown()
    }

    /** Data class to bundle up the view values. **/
    data class ViewState(
        val visibility: Boolean,
        val viewsCount: Int,
        val cents: Int,
        val enabled: Boolean,
    )

    private var listener: BoosterListener? = null

    /**
     * Assigned in the constructor body, which runs before the view can be attached.
     */
    private lateinit var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener

    /**
     * Starts false, so the first fully visible frame reports onShown.
     */
    private var lastIsShown = false

    private val checkBox: CheckBox by ViewDelegate.id(R.id.boosterCheckBox)

    private val descriptionTextView: TextView by ViewDelegate.id(R.id.boosterDescriptionTextView)

    /** Show the contents based on a view state. **/
    fun show(viewState: ViewState, listener: BoosterListener?) {
        visibility = if (viewState.visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The view count and the cents, converted by PriceUtils.centsToEuroString, fill one
        // formatted string resource.
        checkBox.text = resources.getString(
            StringsR.string.featureAdvertisementBoosterAction,
            viewState.viewsCount.toString(),
            PriceUtils.centsToEuroString(viewState.cents.toLong()),
        )
        checkBox.isChecked = viewState.enabled

        // A checkbox toggles itself before calling its click listener, so the value passed on is
        // the new state.
        checkBox.setOnClickListener {
            listener?.onChecked(checkBox.isChecked)
        }

        // A new MoreInfoSpan wraps this call's listener for the description links.
        processLinkAnnotations(descriptionTextView, MoreInfoSpan(listener))

        this.listener = listener
    }
}
