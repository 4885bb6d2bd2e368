/*
 * Abstract ConstraintLayout that inflates one shared layout into itself in both constructors and
 * renders an item of type T through the subclass's show. A subclass maps the item to a ViewState
 * and passes it to showBase, which sets visibility, hint, text, colour, error, enabled look and
 * click handling from that single object. The child views are looked up by id through a delegate,
 * so they are read only after inflation.
 */
package com.evtetec.android.feature.textinput

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.ui.AppResources
import com.evtetec.android.core.ui.ext.FindById as ViewIdDelegate
import androidx.core.view.isVisible
import com.evtetec.android.core.designsystem.utils.textOrGone
import com.evtetec.android.feature.syi.util.toColorFromResources
import com.evtetec.android.feature.syi.util.toViewAlpha
import com.evtetec.android.core.designsystem.utils.toVisibility
import kotlin.jvm.JvmOverloads

/**
 * Base text widget.
 */
abstract class BaseWidget<T> : ConstraintLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        // Passing this as the root attaches the layout's children to this widget, which is where
        // the delegated id lookups below search.
        inflate(context, Resources2.Layouts.base_text_widget, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Inflates the same layout as the other constructor, so both paths produce identical
        // children.
        inflate(context, Resources2.Layouts.base_text_widget, this)
    }

    abstract fun show(item: T, clickListener: ClickListener?)

    fun showBase(
        viewState: ViewState,
        clickListener: ClickListener?,
    ) {
        visibility = viewState.isVisible.toVisibility()
        hintView.textOrGone(viewState.hintText)
        textView.text = viewState.text
        textView.setTextColor(viewState.textColor.toColorFromResources(context))
        errorView.textOrGone(viewState.error)
        // All three disabled effects follow viewState.enabled together: the cover view shows,
        // isEnabled turns off and the content is dimmed.
        disabledCoverView.isVisible = !viewState.enabled
        isEnabled = viewState.enabled
        contentView.alpha = viewState.enabled.toViewAlpha(resources)
        if (clickListener != null) {
            // The lambda captures this viewState's tag, so each showBase call replaces the
            // listener with one that carries the new tag.
            setOnClickListener { clickListener.onClick(viewState.tag) }
        } else {
            setOnClickListener(null)
            // On Android, clearing the listener does not reset clickability, so the widget must be
            // made non-clickable explicitly.
            isClickable = false
        }
    }

    private val hintView: TextView by ViewIdDelegate.id(Resources2.Ids.hint)
    val textView: TextView by ViewIdDelegate.id(Resources2.Ids.text)

    private val errorView: TextView by ViewIdDelegate.id(Resources2.Ids.error)
    private val contentView: View by ViewIdDelegate.id(Resources2.Ids.attributeContainer)

    private val disabledCoverView: View by ViewIdDelegate.id(Resources2.Ids.disabledCover)

    data class ViewState(
        val isVisible: Boolean,
        val hintText: String?,
        val text: String,
        val textColor: Int,
        val error: CharSequence?,
        val tag: Any? = null,
        val enabled: Boolean = true,
    ) {
        companion object {
            /**
             * Hidden state with empty text and no hint or error, giving callers a ready value for
             * hiding the widget.
             */
            val GONE = ViewState(
                isVisible = false,
                hintText = null,
                text = "",
                textColor = AppResources.ColorRes.metaText,
                error = null,
            )
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface ClickListener {
        /**
         * Click listener with a [tag] being an additional object to reference click source, it is
         * passed from [ViewState.tag] and
         * might be used like conditional callback to define onClick() behavior.
         */
        fun onClick(tag: Any?)
    }
}
