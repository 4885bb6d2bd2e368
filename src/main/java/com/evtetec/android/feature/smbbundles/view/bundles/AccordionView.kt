/*
 * A collapsible panel shows a title and, when expanded, a description; tapping the icon switches
 * between the collapsed and expanded modes. The title, the description and the starting mode come
 * from XML attributes read once in init. The State enum maps each mode to an icon and a
 * description visibility, and applyState copies the current mode onto the views. The mode survives
 * view recreation as an integer kept in SavedState.
 */
package com.evtetec.android.feature.smbbundles.view.bundles

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import nl.brisabex.android.databinding.AccordionViewBinding
import unnamed.AppResources2
import unnamed.Resources2

class AccordionView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
	
	val binding: AccordionViewBinding
	
	/**
	 * Holds one of the two modes, set only in init, toggleState and onRestoreInstanceState, and
	 * each change must be followed by applyState so the views match.
	 */
	private var state: State
	private var titleText: String?
	private var descriptionText: String?
	
	companion object {
		private val DEFAULT_STATE = State.COLLAPSED
	}
	
	init {
		val inflater = LayoutInflater.from(context)
		// Passing this as the parent attaches the inflated layout's views directly to this
		// ConstraintLayout.
		binding = AccordionViewBinding.inflate(inflater, this)
		
		state = DEFAULT_STATE
		titleText = null
		descriptionText = null
		val styledAttrs = context.theme.obtainStyledAttributes(
			attrs,
			Resources2.styleable.AccordionView,
			0,
			0
		)
		
		try {
			with(styledAttrs) {
				titleText = getString(Resources2.styleable.AccordionView_titleText)
				descriptionText = getString(Resources2.styleable.AccordionView_descriptionText)
				// If the attribute is absent, the default is the current value, 0, so the panel
				// starts collapsed; a value of 1 gives EXPANDED, and any other value, such as 5,
				// falls back to COLLAPSED.
				state = getInt(Resources2.styleable.AccordionView_state, state.value).toState()
			}
		} finally {
			// Recycling in finally releases the typed array even if reading an attribute throws.
			styledAttrs.recycle()
		}
		
		binding.accordionTitle.text = titleText
		binding.accordionDescription.text = descriptionText
		
		// The mode is toggled before it is applied, so the icon and visibility show the new mode.
		binding.accordionIcon.setOnClickListener {
			toggleState()
			applyState()
		}
		// Shows the starting mode from XML before any tap.
		applyState()
	}
	
	private fun applyState() {
		binding.accordionDescription.visibility = state.descriptionVisibility
		binding.accordionIcon.setImageResource(state.icon)
	}
	
	// Unknown values fall back to the default state
	private fun Int.toState(): State =
		State.values().firstOrNull { it.value == this } ?: DEFAULT_STATE
	
	private fun toggleState() {
		state = when (state) {
			State.COLLAPSED -> State.EXPANDED
			State.EXPANDED -> State.COLLAPSED
		}
	}
	
	override fun onRestoreInstanceState(state: Parcelable?) {
		// Parcels that are not our SavedState go straight to the superclass, and the mode is left
		// unchanged.
		if (state !is SavedState) {
			super.onRestoreInstanceState(state)
			return
		}
		super.onRestoreInstanceState(state.superState)
		state.stateState?.let {
			this.state = it.toState()
			applyState()
		}
	}
	
	/**
	 * If the superclass returns null, nothing is saved and the mode resets to the XML value on
	 * recreation.
	 */
	override fun onSaveInstanceState(): Parcelable? =
		super.onSaveInstanceState()?.let { superState ->
			SavedState(superState).apply {
				stateState = state.value
			}
		}
	
	class SavedState : BaseSavedState {
		var stateState: Int? = null
		
		constructor(superState: Parcelable) : super(superState)
		constructor(parcelIn: Parcel) : super(parcelIn) {
			stateState = parcelIn.readInt()
		}
		
		override fun writeToParcel(out: Parcel, desc: Int) {
			super.writeToParcel(out, desc)
			stateState?.let { out.writeInt(it) }
		}
		
		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<SavedState> {
				override fun createFromParcel(source: Parcel) = SavedState(source)
				override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
			}
		}
	}
	
	/**
	 * The value is the integer used in XML and in saved state, icon is the arrow shown on the
	 * toggle, and descriptionVisibility is applied to the description view.
	 */
	enum class State(val value: Int, @DrawableRes val icon: Int, val descriptionVisibility: Int) {
		COLLAPSED(0, AppResources2.drawable.arrow_down, View.GONE),
		EXPANDED(1, AppResources2.drawable.arrow_up_small, View.VISIBLE);
	}
	
}
