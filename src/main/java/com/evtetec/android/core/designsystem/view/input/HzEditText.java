package com.evtetec.android.core.designsystem.view.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.designsystem.R;
import com.evtetec.android.core.designsystem.databinding.HzEdittextFieldLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Design system text field (hz_edittext_field_layout): a title, an optional prefix and suffix
 * around the EditText, a counter and a helper or error line. Subclasses restyle the inner views
 * through {@link #getBinding()}.
 */
public class HzEditText extends FrameLayout {

    private final HzEdittextFieldLayoutBinding binding;

    /**
     * Length limit shown by the counter; null while no android:maxLength is set.
     */
    @Nullable
    private Integer maxCount;

    public HzEditText(@NonNull Context context) {
        this(context, null);
    }

    public HzEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HzEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = HzEdittextFieldLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HzEditText, defStyleAttr, 0);
        try {
            setTitle(ta.getText(R.styleable.HzEditText_title));
            binding.editText.setText(ta.getText(R.styleable.HzEditText_android_text));
            binding.editText.setHint(ta.getText(R.styleable.HzEditText_android_hint));
            setPrefix(ta.getText(R.styleable.HzEditText_prefix));
            setSuffix(ta.getText(R.styleable.HzEditText_suffix));
            setHelperText(ta.getText(R.styleable.HzEditText_helperText));
            setErrorText(ta.getText(R.styleable.HzEditText_errorText));
            setIsOptional(ta.getBoolean(R.styleable.HzEditText_isOptional, false));
            if (ta.hasValue(R.styleable.HzEditText_android_inputType)) {
                binding.editText.setInputType(ta.getInt(R.styleable.HzEditText_android_inputType, 0));
            }
            if (ta.hasValue(R.styleable.HzEditText_android_imeOptions)) {
                binding.editText.setImeOptions(ta.getInt(R.styleable.HzEditText_android_imeOptions, 0));
            }
            if (ta.getBoolean(R.styleable.HzEditText_android_singleLine, false)) {
                binding.editText.setSingleLine(true);
            }
            if (ta.hasValue(R.styleable.HzEditText_android_maxLines)) {
                binding.editText.setMaxLines(ta.getInt(R.styleable.HzEditText_android_maxLines, 1));
            }
            if (ta.hasValue(R.styleable.HzEditText_android_maxLength)) {
                maxCount = ta.getInt(R.styleable.HzEditText_android_maxLength, 0);
                binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
            }
            binding.counter.setVisibility(
                    ta.getBoolean(R.styleable.HzEditText_counterEnabled, false) && maxCount != null ? View.VISIBLE : View.GONE);
        } finally {
            ta.recycle();
        }
        updateCounter();
        // Added after the XML text is applied, so only later edits refresh the counter.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCounter();
            }
        });
    }

    @NonNull
    public HzEdittextFieldLayoutBinding getBinding() {
        return binding;
    }

    public Editable getText() {
        return binding.editText.getText();
    }

    public void setText(@Nullable CharSequence text) {
        binding.editText.setText(text);
    }

    /**
     * Sets the text only when it differs, so the cursor stays put and the text watchers stay quiet.
     * A null value never matches, so it always clears the field.
     */
    public void updateTextIfDifferent(@Nullable String value) {
        if (!String.valueOf(getText()).equals(value)) {
            setText(value);
        }
    }

    public void setSelection(int index) {
        binding.editText.setSelection(index);
    }

    public InputFilter[] getFilters() {
        return binding.editText.getFilters();
    }

    public void setFilters(InputFilter[] filters) {
        binding.editText.setFilters(filters);
    }

    public void addTextChangedListener(@NonNull TextWatcher watcher) {
        binding.editText.addTextChangedListener(watcher);
    }

    /**
     * Calls the action with the editable after every change of the text, typed or set from code.
     */
    @NonNull
    public TextWatcher doAfterTextChanged(@NonNull final Function1<? super Editable, Unit> afterTextChanged) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChanged.invoke(s);
            }
        };
        addTextChangedListener(watcher);
        return watcher;
    }

    public CharSequence getPrefix() {
        return binding.prefix.getText();
    }

    public void setPrefix(@Nullable CharSequence prefix) {
        binding.prefix.setText(prefix);
        binding.prefix.setVisibility(TextUtils.isEmpty(prefix) ? View.GONE : View.VISIBLE);
    }

    public CharSequence getSuffix() {
        return binding.suffix.getText();
    }

    public void setSuffix(@Nullable CharSequence suffix) {
        binding.suffix.setText(suffix);
        binding.suffix.setVisibility(TextUtils.isEmpty(suffix) ? View.GONE : View.VISIBLE);
    }

    public CharSequence getErrorText() {
        return binding.error.getText();
    }

    /**
     * A non-empty error replaces the helper line and puts the input in its error state; null or
     * empty clears it.
     */
    public void setErrorText(@Nullable CharSequence errorText) {
        binding.error.setText(errorText);
        updateHelperAndErrorState();
    }

    public void setIsOptional(boolean isOptional) {
        binding.optional.setVisibility(isOptional ? View.VISIBLE : View.GONE);
    }

    private void setTitle(@Nullable CharSequence title) {
        binding.inputTitle.setText(title);
        binding.inputTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    private void setHelperText(@Nullable CharSequence helperText) {
        binding.helper.setText(helperText);
        updateHelperAndErrorState();
    }

    private void updateHelperAndErrorState() {
        boolean hasError = !TextUtils.isEmpty(binding.error.getText());
        binding.inputLayout.setHasError(hasError);
        binding.error.setVisibility(hasError ? View.VISIBLE : View.GONE);
        binding.helper.setVisibility(!hasError && !TextUtils.isEmpty(binding.helper.getText()) ? View.VISIBLE : View.GONE);
    }

    private void updateCounter() {
        if (maxCount != null) {
            // With a limit of 20 and 5 characters typed this shows "5/20".
            binding.counter.setText(binding.editText.length() + "/" + maxCount);
        }
    }

    /**
     * Freezes only this view: the inflated children use fixed ids, so several fields in one
     * hierarchy would otherwise overwrite each other's saved state.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }
}
