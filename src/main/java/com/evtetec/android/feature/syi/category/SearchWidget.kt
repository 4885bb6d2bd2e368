/*
 * A keyword field with a delete button. A text watcher shows the delete button whenever the text
 * is non-empty and forwards every change to the listener from the latest show() call. Delete
 * clears the field, which goes through that same watcher. show() sets the hint and rewrites the
 * text only when it differs from the state's value.
 */
package com.evtetec.android.feature.syi.category

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import nl.brisabex.android.R
import unnamed.EmptyTextWatcher
import com.evtetec.android.core.ui.ext.FindById as LazyViewDelegate
import com.evtetec.android.core.designsystem.utils.toVisibility

internal class SearchWidget : FrameLayout {

    /**
     * This is replaced on every show(). Edits made before the first show(), or after show() with
     * null, reach no one.
     */
    private var listener: OnKeywordChangeListener? = null
    private val keywordView: EditText by LazyViewDelegate.id(R.id.keyword)
    private val deleteView: View by LazyViewDelegate.id(R.id.delete)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        inflate(context, R.layout.search_widget, this)

        keywordView.addTextChangedListener(
            object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    deleteView.visibility = (s.isNotEmpty()).toVisibility()
                    listener?.onKeywordChange(s.toString())
                }
            },
        )
        // Clearing fires afterTextChanged with empty text, which hides this button and reports an
        // empty keyword to the listener.
        deleteView.setOnClickListener { keywordView.setText(null) }
    }

    /**
     * This constructor repeats the inflation, watcher and delete wiring instead of delegating, so
     * changes must be made in both places.
     */
    internal constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.search_widget, this)

        keywordView.addTextChangedListener(
            object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    deleteView.visibility = (s.isNotEmpty()).toVisibility()
                    listener?.onKeywordChange(s.toString())
                }
            },
        )
        deleteView.setOnClickListener { keywordView.setText(null) }
    }

    fun requestFocusOnKeywordView() {
        keywordView.requestFocus()
    }

    fun show(viewState: ViewState, listener: OnKeywordChangeListener?) {
        // The listener is stored before setText below, so a programmatic text change is reported
        // to this new listener.
        this.listener = listener

        keywordView.hint = viewState.hint
        // A null value compares as empty. Example: value null with an empty field means no write.
        // Value "bike" with "bik" typed means setText runs and the watcher reports "bike".
        // Skipping equal text avoids needless watcher callbacks.
        if (keywordView.text.toString() != (viewState.value ?: "")) {
            keywordView.setText(viewState.value)
        }
    }

    data class ViewState(
        val hint: String?,
        val value: String?,
    )

    fun interface OnKeywordChangeListener {
        /**
         * The watcher always passes s.toString(), so this class itself never sends null.
         */
        fun onKeywordChange(keyword: String?)
    }
}
