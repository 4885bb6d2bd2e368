/*
 * Limits the digits after the first '.' or ',' in an edit text, judging only from the text already
 * present and where the edit lands.
 */
package com.evtetec.android.core.utils;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Input filter that can be used to ensure only the given number of decimals is entered in an edittext.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    @Nullable
    public CharSequence filter(CharSequence source, int start, int end, @NonNull Spanned dest, int dstart, int dend) {
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }

        if (dotPos >= 0) {
            // Edits that end at or before the separator touch only the whole part and pass.
            if (dend <= dotPos) {
                return null;
            }

            // len - dotPos counts the separator plus the decimals. With 2 digits allowed, '1.2'
            // gives 2 and the edit passes, while '1.23' gives 3 and the empty result blocks it.
            if (len - dotPos > decimalDigits) {
                return "";
            }
        }

        return null;
    }
}
