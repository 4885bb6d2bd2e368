/*
 * Builds a labelled checkable row by inflating a shared layout that holds a label, helper text,
 * counter, inline icon and a button supplied by the subclass, then applying the HzCheckableView
 * XML attributes to those parts. The button owns the checked state: isChecked, setChecked, toggle
 * and the checked-change listener all delegate to it, and a click anywhere on the inflated root
 * toggles it. Each setter writes into its binding view and hides that view when the value is empty
 * or at its default. Subclasses must implement getCheckableView, which the constructor calls once,
 * after inflation.
 */
package com.evtetec.android.core.designsystem.view.input

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.evtetec.android.core.designsystem.R
import com.evtetec.android.core.designsystem.databinding.HzGroupedCheckableLayoutBinding

/**
 * Base class for a checkable view that is represented by a label, help text and inline icon
 * on top of the original checkbox/radio.
 */
abstract class HzCheckableView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(
            context,
            attrs,
            defStyleAttr,
        ),
        Checkable {
        var binding: HzGroupedCheckableLayoutBinding
        private var _checkableView: CompoundButton

        init {
            binding =
                HzGroupedCheckableLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            // This runs after binding is inflated, so an implementation can return a button taken
            // from binding; the result is kept for the life of the view.
            _checkableView = getCheckableView()

            // initialization
            val typedArray: TypedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.HzCheckableView,
                )
            try {
                setText(typedArray.getText(R.styleable.HzCheckableView_android_text))
                setHelperText(typedArray.getText(R.styleable.HzCheckableView_helperText))
                // A missing counter attribute yields 0, which setCounter treats as the default and
                // hides.
                setCounter(typedArray.getInt(R.styleable.HzCheckableView_counter, DEFAULT_COUNTER_VALUE))
                setChecked(typedArray.getBoolean(R.styleable.HzCheckableView_android_checked, false))
                if (typedArray.hasValue(R.styleable.HzCheckableView_inlineIcon)) {
                    setInlineIcon(
                        typedArray.getResourceId(
                            R.styleable.HzCheckableView_inlineIcon,
                            0,
                        ),
                    )
                }
            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters above
                // throws.
                typedArray.recycle()
            }

            // By default the root click only toggles; setOnClickListener replaces this handler.
            binding.root.setOnClickListener { toggle() }

            _checkableView.visibility = View.VISIBLE
        }

        override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
            // Restores only this view's own state, not that of its children
            dispatchThawSelfOnly(container)
        }

        override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
            // Saves only this view's own state, not that of its children
            dispatchFreezeSelfOnly(container)
        }

        fun getText() = binding.text.text.toString()

        override fun isChecked() = _checkableView.isChecked

        override fun setChecked(checked: Boolean) {
            _checkableView.isChecked = checked
        }

        fun setCounter(value: String) {
            binding.counter.text = value
            // Only the exact string "0" hides the counter; "00" or an empty string still leaves it
            // visible.
            binding.counter.visibility = if (value == DEFAULT_COUNTER_VALUE_STRING) View.GONE else View.VISIBLE
        }

        fun setCounter(value: Int) {
            binding.counter.text = value.toString()
            binding.counter.visibility = if (value == DEFAULT_COUNTER_VALUE) View.GONE else View.VISIBLE
        }

        fun setHelperText(helperText: CharSequence?) {
            binding.helper.text = helperText
            binding.helper.visibility = if (helperText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        fun setInlineIcon(
            drawable: Int,
        ) {
            binding.inlineIcon.setImageResource(drawable)
            // IDs below 1, such as the 0 fallback, hide the icon; setImageResource is still called
            // first with that ID.
            binding.inlineIcon.visibility = if (drawable < 1) View.GONE else View.VISIBLE
        }

        fun setOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener?) {
            _checkableView.setOnCheckedChangeListener(l)
        }

        // The new root handler toggles before calling l, so l sees the updated state; l receives
        // binding.root rather than this view.
        override fun setOnClickListener(l: OnClickListener?) {
            binding.root.setOnClickListener {
                toggle()
                l?.onClick(
                    binding.root,
                )
            }
            // A direct click on the button toggles it through CompoundButton's own click handling
            // and then calls l, without going through the root handler.
            _checkableView.setOnClickListener(l)
        }

        fun setText(text: CharSequence?) {
            binding.text.text = text
        }

        override fun toggle() {
            _checkableView.toggle()
        }

        /**
         * Provides the proper checkable view hosted by this [HzCheckableView].
         */
        abstract fun getCheckableView(): CompoundButton

        companion object {
            private const val DEFAULT_COUNTER_VALUE = 0
            private const val DEFAULT_COUNTER_VALUE_STRING = "0"
        }
    }
