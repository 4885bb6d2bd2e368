/*
 * A GridView that measures its full content height when its height is wrap_content.
 */
package nl.brisabex.android.features.placing.syi.dragdrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class WrapContentGridView extends GridView {

	/**
	 * Shifting right by two keeps the value within the 30 bits a MeasureSpec size can hold, since
	 * the top two bits carry the mode.
	 */
	private static final int MAX_MEASURE_SPEC_SIZE = Integer.MAX_VALUE >> 2;

	public WrapContentGridView(Context context)  {
		super(context);
	}

	public WrapContentGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WrapContentGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		// Only a wrap_content height is replaced, with an AT_MOST spec of that very large size so
		// that all rows are measured. Any other height spec passes through unchanged.
		int measureSpecHeight = (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
				? MeasureSpec.makeMeasureSpec(MAX_MEASURE_SPEC_SIZE, MeasureSpec.AT_MOST)
				: heightMeasureSpec;

		super.onMeasure(widthMeasureSpec, measureSpecHeight);
	}
}
