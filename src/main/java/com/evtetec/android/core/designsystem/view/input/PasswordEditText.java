package com.evtetec.android.core.designsystem.view.input;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmOverloads;
import unnamed.AppResources2;

/**
 * A specialized EditText used for password inputs. It includes a toggle functionality to show or hide the password text.
 * It primarily extends the HzEditText class and modifies it to handle password input specifics like hiding the text and providing
 * a toggle button to show it.
 */
public final class PasswordEditText extends HzEditText {
    @JvmOverloads
    public PasswordEditText(@NonNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public PasswordEditText(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public PasswordEditText(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        getBinding().editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        getBinding().showHideToggle.setVisibility(View.VISIBLE);
        getBinding().showHideToggle.setText(AppResources2.Label.show);
        // Each tap switches between hidden and shown text. The input type and the label change
        // together.
        getBinding().showHideToggle.setOnClickListener(view -> {
            // Changing the input type can move the cursor, so the selection is saved here and
            // restored below.
            int selectionStart = getBinding().editText.getSelectionStart();
            int selectionEnd = getBinding().editText.getSelectionEnd();
            // visible starts false, matching the password input type and the "show" label set
            // above.
            if (visible) {
                getBinding().showHideToggle.setText(AppResources2.Label.show);
                getBinding().editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                getBinding().showHideToggle.setText(AppResources2.Label.hide);
                getBinding().editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            getBinding().editText.setSelection(selectionStart, selectionEnd);
            // The flag flips only after the type and label are updated, so the label always names
            // what the next tap will do.
            visible = !visible;
        });
    }

    private boolean visible;
}
