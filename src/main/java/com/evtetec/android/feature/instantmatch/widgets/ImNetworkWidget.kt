/*
 * Shows a loading or error panel made of a spinner, a title, a message and an action text. show
 * hides the widget when the state is null or carries nothing. Otherwise setViews writes the
 * present texts and sets each part's visibility from the state. The action's text is a string
 * resource resolved through the context, and tapping the action passes that prompt to the
 * listener.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evtetec.android.feature.instantmatch.InstantMatchPrompt
import kotlin.jvm.JvmOverloads
import androidx.annotation.AttrRes as AttrResId
import unnamed.InstantMatchResources
import androidx.annotation.StyleRes as StyleResId

class ImNetworkWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrResId defStyleAttr: Int,
        @StyleResId defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The fields are var, so a state object can be changed in place and passed to show again.
     */
    data class ViewState(
        var showLoadingIcon: Boolean,
        var title: String?,
        var message: String?,
        var action: InstantMatchPrompt?,
    )

    private val waitingView: View
    private val messageView: TextView
    private val titleView: TextView
    private val actionView: TextView

    init {
        View.inflate(context, InstantMatchResources.Layouts.saleability_network_widget, this)
        waitingView = findViewById<View>(InstantMatchResources.Ids.waiting)
        messageView = findViewById<TextView>(InstantMatchResources.Ids.errorMessage)
        titleView = findViewById<TextView>(InstantMatchResources.Ids.errorTitle)
        actionView = findViewById<TextView>(InstantMatchResources.Ids.errorAction)
    }

    var listener: ErrorTipListener? = null

    fun show(s: ViewState?) {
        if (hasNothingToShow(s)) {
            hide()

        } else {
            // The non-null assertion holds because hasNothingToShow is true whenever s is null.
            setViews(s!!)
        }
    }

    /**
     * For example, showLoadingIcon false with title "", message null and action null hides the
     * widget, while showLoadingIcon true alone shows just the spinner.
     */
    private fun hasNothingToShow(s: ViewState?) =
        (
            s == null ||
                (
                    !s.showLoadingIcon &&
                        s.title.isNullOrEmpty() &&
                        s.message.isNullOrEmpty() &&
                        s.action == null
                    )
            )

    private fun hide() {
        this.visibility = GONE
    }

    private fun setViews(s: ViewState) {
        // A null title or message leaves the old text in place, but the visibility rules below
        // hide those views anyway.
        s.title?.let { titleView.text = it }
        s.message?.let { messageView.text = it }
        s.action?.let { actionView.text = context.getString(it.text) }

        // The click handler captures this state's action, so a tap reports the prompt from the
        // latest show that had one.
        s.action?.let { action ->
            actionView.setOnClickListener {
                listener?.onErrorTipClick(action)
            }
        }

        // Every visibility is recomputed on each call, so parts shown by an earlier state
        // disappear when the new state lacks them.
        waitingView.visibility = if (s.showLoadingIcon) VISIBLE else GONE
        messageView.visibility = if (s.message.isNullOrEmpty()) GONE else VISIBLE
        titleView.visibility = if (s.title.isNullOrEmpty()) GONE else VISIBLE
        actionView.visibility = if (s.action == null) GONE else VISIBLE

        visibility = VISIBLE
    }

    interface ErrorTipListener {
        fun onErrorTipClick(nextAction: InstantMatchPrompt)
    }
}
