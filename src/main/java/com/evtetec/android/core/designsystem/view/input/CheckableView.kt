/*
 * Base row that inflates one layout holding a label, helper, counter, inline icon, checkbox, radio
 * button and switch, and lets each subclass pick the control through getCheckableView(). Checkable
 * calls, the checked-change listener and root clicks all go to that one button. Overrides of
 * getCheckableView() run during this constructor, so they may read only binding.
 */
package com.evtetec.android.core.designsystem.view.input

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.evtetec.android.core.designsystem.R
import com.evtetec.android.core.designsystem.databinding.HzGroupedCheckableLayoutBinding as HzCheckableViewBinding

/**
 * Label + Text under + counter (optional)
 * Props:
 *  - label
 *  - helper Text
 *  - counter (optional)
 * When single selected Checkable, set text and dispatch click to switch view container
 */
abstract class CheckableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    companion object {
        private const val DEFAULT_COUNTER_VALUE_STRING = "0"
        private const val DEFAULT_COUNTER_VALUE = 0
    }

    var binding: HzCheckableViewBinding = HzCheckableViewBinding.inflate(LayoutInflater.from(context), this, true)

    val text: String
        get() = binding.text.text.toString()

    private val _checkableView: CompoundButton

    abstract fun getCheckableView(): CompoundButton

    override fun isChecked(): Boolean {
        return _checkableView.isChecked
    }

    override fun setChecked(checked: Boolean) {
        _checkableView.isChecked = checked
    }

    override fun toggle() {
        _checkableView.toggle()
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
    }

    fun setHelperText(helperText: CharSequence?) {
        binding.helper.text = helperText
        binding.helper.isVisible = !helperText.isNullOrEmpty()
    }

    /**
     * Only the exact string "0" hides the counter; "00" or "5" stay visible.
     */
    fun setCounter(value: String) {
        binding.counter.text = value
        binding.counter.isVisible = value != DEFAULT_COUNTER_VALUE_STRING
    }

    fun setCounter(counter: Int) {
        binding.counter.text = counter.toString()
        binding.counter.isVisible = counter != DEFAULT_COUNTER_VALUE
    }

    /**
     * Resource ids below 1, such as the 0 returned for a missing id, hide the icon.
     */
    fun setInlineIcon(icon: Int) {
        binding.inlineIcon.setImageResource(icon)
        binding.inlineIcon.isVisible = icon >= 1
    }

    /**
     * Replaces the root listener set in init. A root click toggles, then reports binding.root; a
     * direct click on the button toggles it by itself and reports the button. A null listener
     * still leaves the root toggling.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener {
            this.toggle()
            listener?.onClick(binding.root)
        }
        _checkableView.setOnClickListener(listener)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        _checkableView.setOnCheckedChangeListener(listener)
    }

    /**
     * Runs after binding is inflated; the checked state is set before any listener can be
     * attached, so no change callback fires here.
     */
    init {
        _checkableView = getCheckableView()

        val ta = context.obtainStyledAttributes(attrs, R.styleable.HzCheckableView)
        try {
            setText(ta.getText(R.styleable.HzCheckableView_android_text))
            setHelperText(ta.getText(R.styleable.HzCheckableView_helperText))
            setCounter(ta.getInt(R.styleable.HzCheckableView_counter, DEFAULT_COUNTER_VALUE))
            isChecked = ta.getBoolean(R.styleable.HzCheckableView_android_checked, false)
            if (ta.hasValue(R.styleable.HzCheckableView_inlineIcon)) {
                setInlineIcon(ta.getResourceId(R.styleable.HzCheckableView_inlineIcon, 0))
            }
        } finally {
            ta.recycle()
        }

        binding.root.setOnClickListener { this.toggle() }
        // Only the chosen button is made visible; the other buttons keep the visibility the layout
        // gives them.
        _checkableView.isVisible = true
    }

    /**
     * Saves only this view's state, not its children's; every instance inflates the same child
     * ids, so child states would overwrite each other in the shared container.
     */
    public override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchFreezeSelfOnly(container)
    }

    public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>?) {
        dispatchThawSelfOnly(container)
    }
}
