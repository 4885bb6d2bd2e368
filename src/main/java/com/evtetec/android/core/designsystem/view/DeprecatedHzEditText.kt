/*
 * A composite text field: a FrameLayout inflates a layout and wires the inner EditText to the
 * views around it. Those views are a title moved by a MotionLayout, a prefix, a suffix, a suffix
 * icon, a character counter, an optional marker, and helper and error text. Styled attributes are
 * read once during construction and passed through the same setters that callers use later. Focus
 * changes drive the title transition and its color animation and the suffix icon visibility, and
 * are then forwarded to the caller's listener. Instance state of all inner views is packed into
 * one SavedState instead of being stored under each view's own id.
 */
package com.evtetec.android.core.designsystem.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.evtetec.android.core.designsystem.DesignSystemResources
import unnamed.AppResources2

open class DeprecatedHzEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var counter: TextView

    /**
     * Public and assigned in init(), which runs from the constructor, so it is set before any
     * caller can reach it.
     */
    lateinit var editText: EditText

    private lateinit var inlineError: TextView

    private lateinit var inlineHelper: TextView

    private lateinit var inputLayout: MotionLayout

    private lateinit var inputTitleAnchor: TextView

    private lateinit var inputTitleAnimated: TextView

    private lateinit var optionalText: TextView

    private lateinit var prefix: TextView

    private lateinit var suffix: TextView

    lateinit var suffixIcon: ImageView

    /**
     * Mirrors whether error text is shown; onCreateDrawableState reads it to append errorState.
     */
    private var error: Boolean = false

    /**
     * Null means no limit is known, and setCounterValue then leaves the counter text untouched.
     */
    private var maxCount: Int? = null

    /**
     * Holds one entry, matching the single extra slot reserved through EXTRA_ENTRIES in
     * onCreateDrawableState.
     */
    private val errorState = intArrayOf(DesignSystemResources.Attr.state_error)

    /**
     * The caller's listener; the EditText's own focus handler in setupEditText calls it last,
     * after updating the title and the icon.
     */
    private var focusChangeListener: OnFocusChangeListener? = null

    /**
     * A lazy sequence that reads childCount each time it is iterated, so it always walks the
     * current direct children.
     */
    private val children = sequence {
        for (i in 0 until childCount) {
            yield(getChildAt(i))
        }
    }

    /**
     * Declared after errorState and children, so both are initialized before init() can reach
     * refreshDrawableState through setErrorText.
     */
    init {
        init(attrs = attrs)
    }

    companion object {
        private const val HINT_ANIMATION_DURATION = 200L
        private const val EXTRA_ENTRIES = 1
    }

    fun setOnSuffixIconClickListener(l: OnClickListener) {
        suffixIcon.setOnClickListener(l)
    }

    fun setSuffixIcon(@DrawableRes drawableRes: Int) {
        suffixIcon.setImageResource(drawableRes)
        // Resource ids below 1, such as the 0 default from getResourceId, hide the icon.
        suffixIcon.visibility = if (drawableRes < 1) View.GONE else View.VISIBLE
    }

    /**
     * Runs only without prefix and suffix text; otherwise the title keeps the position set by
     * shrinkHint.
     */
    private fun animateHint(backwards: Boolean) {
        if (isAnimated()) {
            if (backwards) {
                inputLayout.transitionToStart()
            } else {
                inputLayout.transitionToEnd()
            }
            animateHintColor(backwards)
        }
    }

    /**
     * ArgbEvaluator blends from the current color to the target over 200 ms and sets each frame on
     * the title. On blur with empty text, the focus handler first sets textSecondary, then this
     * blends toward paletteGrey500; on focus it sets signalActionDefault and blends to that same
     * color.
     */
    private fun animateHintColor(backwards: Boolean) {
        val currentTextColor = inputTitleAnimated.currentTextColor
        @ColorRes val colorEnd = if (backwards) {
            AppResources2.ChromeTabSettings.signalActionDefault
        } else {
            AppResources2.ChromeTabSettings.paletteGrey500
        }
        val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            currentTextColor,
            ContextCompat.getColor(context, colorEnd),
        )
        colorAnimation.duration = HINT_ANIMATION_DURATION
        colorAnimation.addUpdateListener {
            inputTitleAnimated.setTextColor(it.animatedValue as Int)
        }
        colorAnimation.start()
    }

    /**
     * inflate attaches the layout to this view and returns it, so the lookups below search this
     * view's own hierarchy.
     */
    private fun init(attrs: AttributeSet?) {
        val root = inflate(context, DesignSystemResources.Layout2.edittext_field_deprecated, this)
        inputLayout = root.findViewById(DesignSystemResources.Id.inputLayout)
        inputTitleAnchor = root.findViewById(DesignSystemResources.Id.inputTitleAnchor)
        inputTitleAnimated = root.findViewById(DesignSystemResources.Id.inputTitle)
        editText = root.findViewById(DesignSystemResources.Id.text)
        prefix = root.findViewById(DesignSystemResources.Id.prefix)
        suffix = root.findViewById(DesignSystemResources.Id.suffix)
        suffixIcon = root.findViewById(DesignSystemResources.Id.showHideToggle)
        counter = root.findViewById(DesignSystemResources.Id.counter)
        optionalText = root.findViewById(DesignSystemResources.Id.optional)
        inlineHelper = root.findViewById(DesignSystemResources.Id.helper)
        inlineError = root.findViewById(DesignSystemResources.Id.error)
        // Recycled in finally, so the array is released even if a setter below throws.
        val typedArray = context.obtainStyledAttributes(attrs, DesignSystemResources.Styleable.HzEditText)
        try {
            prefix.text = typedArray.getText(DesignSystemResources.Styleable.HzEditText_prefix)
            prefix.visibility = if (prefix.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            suffix.text = typedArray.getText(DesignSystemResources.Styleable.HzEditText_suffix)
            suffix.visibility = if (suffix.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Writes straight to the EditText without shrinkHint; the posted setTitleAndHintState
            // from setTitle reads this text later.
            editText.setText(typedArray.getText(DesignSystemResources.Styleable.HzEditText_android_text))
            editText.hint = typedArray.getText(DesignSystemResources.Styleable.HzEditText_android_hint)
            editText.isSingleLine = typedArray.getBoolean(DesignSystemResources.Styleable.HzEditText_android_singleLine, false)
            setTitle(typedArray.getText(DesignSystemResources.Styleable.HzEditText_title))
            // Helper text is set before error text, so the last setHelperAndErrorState sees both
            // and lets the error win.
            setHelperText(typedArray.getText(DesignSystemResources.Styleable.HzEditText_helperText))
            setErrorText(typedArray.getText(DesignSystemResources.Styleable.HzEditText_errorText))

            // Read only when present; the -1 default would clear all filters and the limit.
            if (typedArray.hasValue(DesignSystemResources.Styleable.HzEditText_android_maxLength)) {
                setMaxLength(typedArray.getInt(DesignSystemResources.Styleable.HzEditText_android_maxLength, -1))
            }
            if (typedArray.hasValue(DesignSystemResources.Styleable.HzEditText_android_inputType)) {
                setInputType(typedArray.getInt(DesignSystemResources.Styleable.HzEditText_android_inputType, 0))
            }
            if (typedArray.hasValue(DesignSystemResources.Styleable.HzEditText_android_imeOptions)) {
                setImeOptions(typedArray.getInt(DesignSystemResources.Styleable.HzEditText_android_imeOptions, 0))
            }
            // Runs after setMaxLength so the counter fills at once, for example "3/20" for initial
            // text "abc" and maxLength 20.
            if (typedArray.hasValue(DesignSystemResources.Styleable.HzEditText_counterEnabled)) {
                enableCounter(typedArray.getBoolean(DesignSystemResources.Styleable.HzEditText_counterEnabled, false))
            }
            if (typedArray.hasValue(DesignSystemResources.Styleable.HzEditText_suffixIcon)) {
                setSuffixIcon(typedArray.getResourceId(DesignSystemResources.Styleable.HzEditText_suffixIcon, 0))
            }
            setIsOptional(typedArray.getBoolean(DesignSystemResources.Styleable.HzEditText_isOptional, false))
        } finally {
            typedArray.recycle()
        }
        // The watchers are attached after the initial text is set, so that text triggers none of
        // them.
        setupEditText()
    }

    /**
     * True only when both prefix and suffix are null or empty; only then does the title move with
     * focus.
     */
    private fun isAnimated(): Boolean {
        return (prefix.text.isNullOrEmpty()) && (suffix.text.isNullOrEmpty())
    }

    /**
     * Only this view is thawed, and its children are restored from SavedState, so inner views
     * sharing ids across several instances don't overwrite each other in the shared container.
     */
    public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(container)
    }

    public override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Reserves one slot for errorState; mergeDrawableStates copies into the free slots, so
     * EXTRA_ENTRIES must be at least errorState.size.
     */
    public override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        val drawableState = super.onCreateDrawableState(extraSpace + EXTRA_ENTRIES)
        if (error) {
            mergeDrawableStates(drawableState, errorState)
        }
        return drawableState
    }

    /**
     * Any state that is not a SavedState, including null, is passed to super unchanged.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            state.childrenStates?.let {
                restoreChildViewStates(it)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Child states are collected into a fresh array keyed by the children's view ids, separate
     * from the window's container.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(superState = super.onSaveInstanceState())
        savedState.childrenStates = saveChildViewStates()
        return savedState
    }

    /**
     * Keys match because saving and restoring walk the same inflated layout.
     */
    private fun restoreChildViewStates(childrenStates: SparseArray<Parcelable>) {
        for (child in children) {
            child.restoreHierarchyState(childrenStates)
        }
    }

    private fun saveChildViewStates(): SparseArray<Parcelable> {
        val childrenStates = SparseArray<Parcelable>()
        for (child in children) {
            child.saveHierarchyState(childrenStates)
        }
        return childrenStates
    }

    /**
     * For example, five characters with a maxCount of 20 give "5/20"; null text counts as 0. The
     * text updates even while the counter is hidden.
     */
    private fun setCounterValue() {
        maxCount?.let {
            counter.text = "${editText.text?.length ?: 0}/$it"
        }
    }

    /**
     * refreshDrawableState calls onCreateDrawableState again, so state_error selectors pick up the
     * change.
     */
    private fun setError(showError: Boolean) {
        error = showError
        refreshDrawableState()
    }

    /**
     * Error text takes precedence over helper text. With helper "Hint" and error "Bad", only the
     * error shows; setting the error to null shows the helper again.
     */
    private fun setHelperAndErrorState() {
        when {
            !inlineError.text.isNullOrEmpty() -> {
                inputLayout.setBackgroundResource(DesignSystemResources.Drawable2.hz_input_background_error)
                inlineHelper.visibility = View.GONE
                inlineError.visibility = View.VISIBLE
                setError(true)
            }

            inlineHelper.text.isNullOrEmpty().not() -> {
                inlineHelper.visibility = View.VISIBLE
                inlineError.visibility = View.GONE
                setError(false)
                inputLayout.setBackgroundResource(DesignSystemResources.Drawable2.hz_input_background)
            }

            else -> {
                inlineHelper.visibility = View.GONE
                inlineError.visibility = View.GONE
                setError(false)
                inputLayout.setBackgroundResource(DesignSystemResources.Drawable2.hz_input_background)
            }
        }
    }

    private fun setupEditText() {
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(text: Editable) {
                    // Keeps the counter in step with every edit, whether typed or set by code.
                    setCounterValue()
                }
            },
        )
        // Set on the inner EditText directly; the overridden setOnFocusChangeListener of this
        // class only stores the caller's listener.
        editText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            inputTitleAnimated.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (hasFocus) {
                        AppResources2.ChromeTabSettings.signalActionDefault
                    } else {
                        AppResources2.ChromeTabSettings.textSecondary
                    },
                ),
            )
            if (editText.text.isNullOrEmpty()) {
                // Posted, so the transition runs later and its color animation starts from the
                // color set just above.
                inputTitleAnimated.post {
                    animateHint(backwards = hasFocus)
                }
            }

            // Only an icon that has a drawable is toggled: shown on focus, and hidden on blur only
            // when the field is empty.
            if (suffixIcon.drawable != null) {
                val visibility = if (hasFocus) {
                    View.VISIBLE
                } else {
                    if (editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                suffixIcon.visibility = visibility
            }
            focusChangeListener?.onFocusChange(view, hasFocus)
        }
        val parent = editText.parent as View

        // Extend the edit text's touch area to the full height of its parent
        parent.post {
            val touchBounds = Rect()
            editText.getHitRect(touchBounds)

            // Only the vertical bounds are widened. An EditText 40 px tall at top 12 in a 64 px
            // parent gets a touch area from 0 to 64 with the same left and right edges.
            touchBounds.top = 0
            touchBounds.bottom = parent.height

            parent.touchDelegate = TouchDelegate(touchBounds, editText)
        }
    }

    /**
     * Jumps without animation: shrink sets progress 0 with textSecondary, otherwise progress 1
     * with paletteGrey500.
     */
    private fun shrinkHint(shrink: Boolean) {
        if (shrink) {
            inputLayout.progress = 0f
        } else {
            inputLayout.progress = 1f
        }
        inputTitleAnimated.setTextColor(
            ContextCompat.getColor(
                context,
                if (shrink) {
                    AppResources2.ChromeTabSettings.textSecondary
                } else {
                    AppResources2.ChromeTabSettings.paletteGrey500
                },
            ),
        )
    }

    /**
     * Super state is written first and the sparse array second; the Parcel constructor must read
     * them back in that order.
     */
    class SavedState : BaseSavedState {
        var childrenStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            // The class's loader lets the child Parcelable states be unmarshalled.
            childrenStates = source.readSparseArray(SavedState::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childrenStates)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Public editText Api
     */

    fun addTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    /**
     * Only toggles visibility and refreshes the text; without maxCount the counter stays as it
     * was.
     */
    fun enableCounter(enable: Boolean) {
        counter.visibility = if (enable) View.VISIBLE else View.GONE
        setCounterValue()
    }

    fun getText(): Editable? = editText.text

    fun setErrorText(value: CharSequence?) {
        inlineError.text = value
        setHelperAndErrorState()
    }

    fun setHelperText(value: CharSequence?) {
        inlineHelper.text = value
        setHelperAndErrorState()
    }

    fun setHint(value: CharSequence?) {
        editText.hint = value
    }

    fun setImeOptions(value: Int) {
        editText.imeOptions = value
    }

    fun setInputType(value: Int) {
        editText.inputType = value
    }

    fun setIsOptional(optional: Boolean) {
        optionalText.visibility = if (optional) View.VISIBLE else View.GONE
    }

    /**
     * A negative value removes all filters and clears maxCount. Null clears maxCount but leaves
     * the filters as they are. A non-negative value replaces the whole filter array with one
     * LengthFilter.
     */
    fun setMaxLength(maxlength: Int?) {
        maxCount = maxlength
        maxCount?.let {
            if (it >= 0) {
                editText.filters = arrayOf(InputFilter.LengthFilter(it))
            } else {
                editText.filters = arrayOf()
                maxCount = null
            }
        }
    }

    /**
     * Stores the listener instead of registering it, so this FrameLayout gets no focus listener;
     * the inner EditText's handler forwards to it.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusChangeListener = listener
    }

    /**
     * A prefix changes isAnimated, so the title position is worked out again.
     */
    fun setPrefix(value: CharSequence?) {
        prefix.text = value
        prefix.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        setTitleAndHintState()
    }

    /**
     * A suffix changes isAnimated, so the title position is worked out again.
     */
    fun setSuffix(value: CharSequence?) {
        suffix.text = value
        suffix.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        setTitleAndHintState()
    }

    /**
     * The watcher updates the counter; shrinkHint then places the title at once, for example
     * progress 0 for "abc".
     */
    fun setText(value: CharSequence?) {
        editText.setText(value)
        shrinkHint(shrink = value.isNullOrEmpty().not())
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        editText.removeTextChangedListener(watcher)
    }

    fun setTitleAndHintState() {
        // Posted, so text and prefix or suffix changes made in the same pass are read together.
        // When animated, the title shrinks only with text present; with a prefix or suffix it
        // always shrinks.
        inputTitleAnimated.post {
            val shrink = if (isAnimated()) editText.text.isNullOrEmpty().not() else true
            shrinkHint(shrink)
        }
    }

    fun setTitle(value: CharSequence?) {
        inputTitleAnimated.text = value
        setTitleAndHintState()
    }

    fun doAfterTextChanged(afterTextChanged: (text: Editable?) -> Unit) {
        // Delegates to the core-ktx extension, which registers a watcher calling the lambda after
        // each change.
        editText.doAfterTextChanged(afterTextChanged)
    }
}
