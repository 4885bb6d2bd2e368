package nl.brisabex.android.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * GridView elements needs to have a height.
 * So we create our own version for our dynamic height requirements.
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // Measure with a practically unbounded AT_MOST height so the grid wraps all of its rows
        int height = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits.
        super.onMeasure(widthMeasureSpec, height);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The measured height is written into the layout params so the parent gives the grid its
        // full content height.
        layoutParams.height = getMeasuredHeight();
    }

}
