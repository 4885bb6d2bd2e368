/*
 * A frame layout that caps its measured width from the maxWidth attribute. It always sets the
 * left_right_border drawable resource as its background, replacing any background given in XML.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nl.brisabex.android.R;

public class BorderFrameLayoutV2 extends FrameLayout {
    private final int maxWidth;

    public BorderFrameLayoutV2(Context context){
        this(context,null);
    }

    public BorderFrameLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs == null){
            maxWidth = 0;
        }else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BorderLayout);
            maxWidth = a.getDimensionPixelSize(R.styleable.BorderLayout_maxWidth, Integer.MAX_VALUE);
            a.recycle();
        }
        setBackgroundResource(R.drawable.left_right_border);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Zero without attributes, or Integer.MAX_VALUE when the attribute is absent, leaves the
        // spec as it is; otherwise a wider spec is narrowed to maxWidth and keeps its mode.
        if (maxWidth > 0 && maxWidth < width) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
