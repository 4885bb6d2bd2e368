package com.evtetec.android.core.designsystem.view.input;

import android.content.Context;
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

/**
 * Leaves the license plate background and input settings of the base field in place of the
 * defaults.
 */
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

        getBinding().inputLayout.setBackground(ContextCompat.getDrawable(context,
                com.evtetec.android.core.designsystem.R.drawable.hz_input_background_licenseplate));

        EditText editText = getBinding().editText;
        // -2 is WRAP_CONTENT for both width and height. It replaces any layout params the base
        // layout gave the field.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        editText.setLayoutParams(layoutParams);
        // No suggestions, capital characters, filter variation
        editText.setInputType(528561);
        // Unit 1 is dp, so the field is at least 180 dp wide. On a 3.0 density screen that is 540
        // px.
        editText.setMinWidth(MathKt.roundToInt(TypedValue.applyDimension(1, 180.0f, editText.getResources().getDisplayMetrics())));
        editText.setPadding(MathKt.roundToInt(editText.getResources().getDimension(AppResources2.Dimen.spacingXs)), 0, 0, 0);
        editText.setTextAppearance(AppResources2.TextStyle.typographyBodyLargeStrong);
        // All-caps only changes how the text is shown; getText() still returns the text as typed.
        editText.setAllCaps(true);
        editText.setMaxLines(1);
    }

}
