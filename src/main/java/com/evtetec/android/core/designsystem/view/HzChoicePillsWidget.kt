/*
 * Renders a row of selectable chips from a ViewState. show sets visibility and rebuilds the chips
 * only when the pill list's hash changes. On every call it then checks the chip whose tag equals
 * selectedId and attaches the click listener. Each chip carries its pill id in its tag, which
 * links the view back to the state.
 */
package com.evtetec.android.core.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import nl.brisabex.android.R
import com.evtetec.android.core.designsystem.utils.toVisibility

/**
 * [ChipGroup] composable with [ViewState].
 *
 * Call [show] to update if [ViewState] changes.
 */
class HzChoicePillsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChipGroup(context, attrs, defStyleAttr) {
    /** View state of the [HzChoicePillsWidget]. */
    data class ViewState(
        val visible: Boolean,
        val pills: List<Pill>,
        val selectedId: String?,
    ) {
        companion object {
            /**
             * Hidden state with no pills and no selection.
             */
            val GONE = ViewState(visible = false, pills = listOf(), selectedId = null)
        }

        /** State passed to individual pills. */
        data class Pill(
            val id: String,
            val text: String,
        )
    }

    /**
     * Call when a pill is clicked.
     */
    fun interface PillClickListener {
        fun onClick(pillId: String)
    }

    /**
     * Hash of the last rendered pill list. Pill is a data class, so the hash follows each id and
     * text and their order.
     */
    private var currentPillsHashCode: Int = 0

    private fun refreshPillsIfChanged(pills: List<ViewState.Pill>) {
        val pillsHashCode = pills.hashCode()
        // An unchanged list keeps the existing chips instead of removing and recreating them on
        // every show.
        if (currentPillsHashCode == pillsHashCode) return

        removeAllViews()

        pills.forEach { pill ->
            addView(toView(pill))
        }

        currentPillsHashCode = pillsHashCode
    }

    private fun toView(pill: ViewState.Pill): View = Chip(context, null, R.attr.chipStyle).apply {
        text = pill.text
        // This id is what show reads back to match selectedId and to report clicks.
        tag = pill.id
        isCloseIconVisible = false
        isClickable = true
        // Checkable lets isChecked mark the selection, and with the checked icon hidden no check
        // mark is drawn.
        isCheckable = true
        isCheckedIconVisible = false
    }

    /** Set the [viewState] on this view.  */
    fun show(
        viewState: ViewState,
        listener: (PillClickListener)?,
    ) {
        visibility = viewState.visible.toVisibility()

        refreshPillsIfChanged(viewState.pills)

        // Runs even when the chips were kept, so a new selectedId or listener is applied without a
        // rebuild.
        repeat(childCount) {
            when (val childView = getChildAt(it)) {
                is Chip -> {
                    // Set check state
                    val chipId = childView.tag as? String ?: return@repeat
                    // A null selectedId leaves every chip unchecked.
                    childView.isChecked = viewState.selectedId == chipId
                    // Set on click listener
                    childView.setOnClickListener {
                        // With a null listener, a tap reports nothing.
                        listener?.onClick(chipId)
                    }
                }
            }
        }
    }
}
