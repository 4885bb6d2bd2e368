package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/*
 * GridView that grows to the full height of its content.
 */
public class ContentWrappingGridView extends GridView {

    public ContentWrappingGridView(Context context) {
        super(context);
    }

    public ContentWrappingGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentWrappingGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The incoming height spec is ignored, so the grid never scrolls inside its parent.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // measure with AT_MOST 2^29 - 1 so the grid takes the height of all its items
        int expandSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Writes the measured height into the layout params so the parent keeps the full content
        // height; layout params must already be set.
        params.height = getMeasuredHeight();
    }
}
