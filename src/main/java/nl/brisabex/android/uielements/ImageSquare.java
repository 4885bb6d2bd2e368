package nl.brisabex.android.uielements;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A square image view. Will resize the width to 100% and the height will match the width.
 */
public class ImageSquare extends AppCompatImageView {

    @Override
    protected void onMeasure(int unusedWidthMeasureSpec, int unusedHeightMeasureSpec) {
        // Only the width spec's size is used and the height spec is ignored, so the view is always
        // as tall as it is wide. For example, a 320 px width gives 320 x 320.
        int size = MeasureSpec.getSize(unusedWidthMeasureSpec);
        setMeasuredDimension(
                size, // width
                size  // height is the same as width
        );
    }

    // Required for XML inflation

    public ImageSquare(Context context) {
        super(context);
    }

    public ImageSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageSquare(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
