/*
 * Image view kept square by measuring it with the width spec in both directions.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;

public class ImageSquare extends AppCompatImageView {

    public ImageSquare(@NonNull Context context) {
        super(context);
    }

    public ImageSquare(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageSquare(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
     * Uses the width spec for both dimensions to keep the view square.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an EXACTLY width of 200 px, the height spec is EXACTLY 200 as well, giving a 200 by
        // 200 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
