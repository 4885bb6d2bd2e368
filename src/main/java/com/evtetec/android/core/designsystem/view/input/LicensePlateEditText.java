/*
 * Turns the shared HzEditText input into a single-line field for upper-case text. All three
 * constructors lead into the three-argument one, which first swaps the input layout's background
 * and then reconfigures the inner edit text from the binding.
 */
package com.evtetec.android.core.designsystem.view.input;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmOverloads;
import unnamed.AppResources2;
import androidx.core.content.ContextCompat;
import kotlin.math.MathKt;

public final class LicensePlateEditText extends HzEditText {

    @JvmOverloads
    public LicensePlateEditText(@NonNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public LicensePlateEditText(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public LicensePlateEditText(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // The licence-plate drawable replaces the input layout's background after super has
        // finished building the base view.
        getBinding().inputLayout.setBackground(ContextCompat.getDrawable(context,
                com.evtetec.android.core.designsystem.R.drawable.hz_input_background_licenseplate));

        EditText editText = getBinding().editText;
        // These layout params replace any the base layout gave the field.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams);
        // The cap-characters flag and the no-suggestions flag ask the keyboard for capitals
        // without dictionary words, but the keyboard may ignore them. setAllCaps below makes sure
        // the text is shown in upper case anyway.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The field is at least 180 dp wide. On a 3.0 density screen that is 540 px.
        editText.setMinWidth(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180.0f, editText.getResources().getDisplayMetrics())));
        // Only the left edge gets padding: the spacingXs dimension, rounded to whole pixels. The
        // top, right and bottom padding are all set to zero.
        editText.setPadding(MathKt.roundToInt(editText.getResources().getDimension(AppResources2.Dimen.spacingXs)), 0, 0, 0);
        editText.setTextAppearance(AppResources2.TextStyle.typographyBodyLargeStrong);
        // This changes how the text is displayed, not the text that is stored, so the typed value
        // may still hold lower-case letters.
        editText.setAllCaps(true);
        editText.setMaxLines(1);
    }

}
