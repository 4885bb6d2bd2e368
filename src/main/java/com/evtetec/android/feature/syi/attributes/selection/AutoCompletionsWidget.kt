/*
 * Shows a title, a loading indicator and a clickable list of suggestions, all set from one
 * ViewState passed to show. Each show call replaces the listener, the visibility flags and the
 * whole list. Tapping a row reports that row's value, not its display text, to whichever listener
 * is current at tap time. The list hides the soft keyboard once per drag gesture. The child views
 * come from the layout inflated in init, so that inflation must happen before they are used.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.textinput.R
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.ui.ext.FindById.Companion.id
import com.evtetec.android.core.ui.view.helper.addHorizonDividerDecoration
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

internal class AutoCompletionsWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val shouldDismissKeyboardOnScroll = true

    interface ValueSelectionListener {
        fun onValueClick(value: String)
    }

    /**
     * Looked up among this widget's children, which exist only after init inflates the layout.
     */
    private val titleView: TextView by id(R.id.title)
    private val valuesView: RecyclerView by id(R.id.values)
    private val loadingView: View by id(R.id.loading)

    private var listener: ValueSelectionListener? = null

    /**
     * The cast holds only because init installs a ValuesAdapter and nothing here replaces it.
     */
    private val adapter get() = valuesView.adapter as ValuesAdapter

    data class ViewState(
        val title: String?,
        val values: List<Value>,
        val isLoading: Boolean,
        val isVisible: Boolean
    ) {
        /**
         * text is shown and value is reported on click; value defaults to text, so Value("Red")
         * reports "Red", while Value("Red", "r") shows Red and reports "r".
         */
        data class Value(
            val text: String,
            val value: String = text
        )

        companion object {
            /**
             * Hides the whole widget and clears the list.
             */
            val GONE = ViewState(title = null, values = listOf(), isLoading = false, isVisible = false)
        }
    }

    init {
        inflate(context, R.layout.auto_completions_widget, this)

        valuesView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        valuesView.addHorizonDividerDecoration()
        valuesView.adapter = ValuesAdapter()

        valuesView.addOnScrollListener(KeyboardDismissScrollListener())
    }

    /**
     * A null listener makes rows ignore taps. The list is swapped with notifyDataSetChanged, so
     * there are no per-item animations.
     */
    fun show(viewState: ViewState, listener: ValueSelectionListener?) {
        this.listener = listener

        visibility = viewState.isVisible.toVisibility()
        titleView.textOrGone(viewState.title)
        loadingView.visibility = viewState.isLoading.toVisibility()

        adapter.setValues(viewState.values)
    }

    /**
     * Hides the keyboard when a drag starts, at most once until the list comes to rest again.
     */
    inner class KeyboardDismissScrollListener : RecyclerView.OnScrollListener() {

        private var keyboardDismissed: Boolean = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!keyboardDismissed && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // If the context is not a FragmentActivity, null is passed.
                KeyboardUtils.hideSoftKeyboard(context as? androidx.fragment.app.FragmentActivity, false)
                keyboardDismissed = true
            }
            // Only SCROLL_STATE_IDLE re-arms the listener; a fling that is still settling does
            // not.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) keyboardDismissed = false
        }
    }

    inner class ValuesAdapter : RecyclerView.Adapter<ValuesAdapter.ValueViewHolder>() {

        private var values: List<ViewState.Value> = emptyList()

        override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
            holder.bind(values[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder {
            return ValueViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.auto_completion_list_item, parent, false))
        }

        override fun getItemCount() = values.size

        fun setValues(values: List<ViewState.Value>) {
            // The list is kept by reference, not copied.
            this.values = values
            notifyDataSetChanged()
        }

        inner class ValueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val valueView: TextView = itemView.findViewById(R.id.value)

            fun bind(value: ViewState.Value) {
                valueView.text = value.text

                // The listener is read when the click happens, so a later show with a new listener
                // also applies to rows that are already bound.
                itemView.setOnClickListener { listener?.onValueClick(value.value) }
            }
        }
    }
}
