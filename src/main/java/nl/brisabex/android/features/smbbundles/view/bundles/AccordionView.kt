/*
 * A ConstraintLayout that shows a title, a description and an icon, and shows or hides the
 * description each time the icon is tapped. Title, description and the starting state come from
 * XML attributes. The State enum gives each state its XML and saved-state integer, its icon and
 * the description's visibility, so applyState only copies those values onto the views. The init
 * block sets state before the first applyState, and a restored integer goes back through toState
 * and is applied again.
 */
package nl.brisabex.android.features.smbbundles.view.bundles

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.appresources.R
import nl.brisabex.android.databinding.AccordionViewBinding

/**
 * View to show a header string, with a little arrow: when the arrow is pressed, the description string is displayed
 * in more details; pressing again the same arrow will hide the description again.
 * The attributes for this custom view are defined in the AccordionView styleable.
 */
@StabilityInferred(parameters = 0)
class AccordionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The integer value is the one shared by the XML state attribute and the saved parcel; toState
     * turns it back into an entry.
     */
    enum class State(
        val value: Int,
        @DrawableRes val icon: Int,
        val descriptionVisibility: Int
    ) {
        COLLAPSED(
            value = 0,
            icon = com.evtetec.android.core.designsystemtokens.R.drawable.arrow_down,
            descriptionVisibility = View.GONE
        ),
        EXPANDED(
            value = 1,
            icon = com.evtetec.android.core.designsystemtokens.R.drawable.arrow_up_small,
            descriptionVisibility = View.VISIBLE
        );
    }

    companion object {
        private val DEFAULT_STATE = State.COLLAPSED
    }

    /**
     * Inflates the layout into this view, so the title, description and icon are children of the
     * accordion itself.
     */
    val binding = AccordionViewBinding.inflate(LayoutInflater.from(context), this)

    private var state = DEFAULT_STATE

    private var titleText: String? = null
    private var descriptionText: String? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(
            /* set = */ attrs,
            /* attrs = */ R.styleable.AccordionView,
            /* defStyleAttr = */ 0,
            /* defStyleRes = */ 0
        )

        try {
            titleText = attributes.getString(R.styleable.AccordionView_titleText)
            descriptionText = attributes.getString(R.styleable.AccordionView_descriptionText)

            // The fallback is the current state's value, so a layout without the attribute stays
            // COLLAPSED; an unknown number such as 5 also becomes COLLAPSED in toState.
            val intState = attributes.getInt(R.styleable.AccordionView_state, state.value)
            state = toState(intState)
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            attributes.recycle()
        }

        binding.accordionTitle.text = titleText
        binding.accordionDescription.text = descriptionText

        binding.accordionIcon.setOnClickListener {
            // toggle state and update UI
            toggleState()
            // toggleState only changes the field; applyState pushes the new state to the views, so
            // both calls are needed.
            applyState()
        }

        // Makes the views match the state read from XML before any tap happens.
        applyState()
    }

    private fun applyState() {
        binding.accordionDescription.visibility = state.descriptionVisibility
        binding.accordionIcon.setImageResource(state.icon)
    }

    private fun toggleState() {
        state = when (state) {
            State.COLLAPSED -> State.EXPANDED
            State.EXPANDED -> State.COLLAPSED
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        // The parent gets back only its own unwrapped state; a Parcelable of another type went
        // straight to super above.
        super.onRestoreInstanceState(state.superState)
        // A null stateState keeps the current state and skips the redraw.
        state.stateState?.let {
            this.state = toState(it)
            applyState()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass returns null, no SavedState is created and the expanded or collapsed
        // state is not kept.
        return super.onSaveInstanceState()?.let { parcelable ->
            SavedState(parcelable).apply {
                stateState = state.value
            }
        }
    }

    private fun toState(value: Int): State {
        // Looks up the entry by value, e.g. 1 gives EXPANDED and -1 gives DEFAULT_STATE.
        return State.values().find { it.value == value } ?: DEFAULT_STATE
    }

    // SavedState implementation

    class SavedState : BaseSavedState {
        var stateState: Int? = null

        constructor(superState: Parcelable) : super(superState)

        constructor(parcelIn: Parcel) : super(parcelIn) {
            stateState = parcelIn.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The state integer is written after the superclass data, the order in which the
            // Parcel constructor reads it back.
            stateState?.apply(out::writeInt)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
