/*
 * A compound view that inflates a shared layout with hint, text, error, content and disabled-cover
 * children, then draws a ViewState onto them. Subclasses implement show for their own state type T
 * and can call showBase to apply the common fields. showBase sets visibility, the texts and text
 * colour, the disabled look and click handling in one pass. On click, the Listener receives the
 * tag carried by the ViewState last passed to showBase.
 */
package com.evtetec.android.feature.syi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.evtetec.android.core.appresources.R as CoreAppResources
import com.evtetec.android.core.ui.ext.FindById.Companion.id
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.feature.syi.util.toColorFromResources
import com.evtetec.android.feature.syi.util.toViewAlpha

abstract class BaseTextWidget<T> : ConstraintLayout {

    private val hintView: TextView by id(R.id.hint)
    val textView: TextView by id(R.id.text)
    private val errorView: TextView by id(R.id.error)
    private val contentView: View by id(R.id.attributeContainer)
    private val disabledCoverView: View by id(R.id.disabledCover)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        // Inflating with this as root attaches the layout's children to this view, so the id-bound
        // child fields can find them.
        View.inflate(getContext(), R.layout.base_text_widget, this)
    }

    fun showBase(viewState: ViewState, listener: Listener?) {
        visibility = viewState.isVisible.toVisibility()
        hintView.textOrGone(viewState.hintText)
        textView.text = viewState.text
        textView.setTextColor(viewState.textColor.toColorFromResources(context))
        errorView.textOrGone(viewState.error)
        // The disabled state shows in three ways: a cover view on top, the view's own enabled
        // flag, and a reduced alpha on the content container.
        disabledCoverView.isVisible = !viewState.enabled
        isEnabled = viewState.enabled
        contentView.alpha = viewState.enabled.toViewAlpha(resources)

        // Calling setOnClickListener with a listener makes the view clickable, so the null branch
        // must reset isClickable for a widget that was clickable from an earlier call.
        if (listener == null) {
            setOnClickListener(null)
            isClickable = false
        } else {
            // The lambda captures this call's viewState, so each click reports the tag from the
            // most recent showBase.
            setOnClickListener {
                listener.onClick(viewState.tag)
            }
        }
    }

    abstract fun show(viewState: T, listener: Listener?)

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
             * A ready-made hidden state with empty text, no hint and no error, so textOrGone hides
             * both; tag stays null and enabled stays true by default.
             */
            val GONE = ViewState(
                isVisible = false,
                hintText = null,
                text = "",
                textColor = CoreAppResources.color.metaText,
                error = null,
            )
        }
    }

    interface Listener {
        /**
         * @param tag The tag from the [ViewState]
         */
        fun onClick(tag: Any?)
    }
}
