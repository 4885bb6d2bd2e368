/*
 * Draws a filled, anti-aliased triangle in one colour on a transparent view, pointing up by
 * default or pointing right after setArrowDirection(ARROW_RIGHT).
 */
package com.zalviria.sdk.task;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.LinearLayout;

import com.zalviria.sdk.utils.DimensionConverter;

public class TriangleView extends LinearLayout {

	public static final int ARROW_RIGHT = 2;

	private Paint fillPaint;
	private Path trianglePath;
	private DimensionConverter dimens;

	public TriangleView(final Context context,
			final DimensionConverter dimensionConverter, final int color) {

		super(context);

		dimens = dimensionConverter;

		// Setting a background keeps this layout from skipping its own onDraw.
		setBackgroundColor(Color.TRANSPARENT);

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		fillPaint.setColor(color);
		fillPaint.setStyle(Paint.Style.FILL);

		trianglePath = new Path();
		// Upward path: apex at (10dp, 0) and a 20dp-wide base along y = 11dp.
		trianglePath.moveTo(dimens.dpToPx(10), 0);
		trianglePath.lineTo(0, dimens.dpToPx(11));
		trianglePath.lineTo(dimens.dpToPx(20), dimens.dpToPx(11));
		trianglePath.close();

	}

	public void setArrowDirection(final int arrowDirection) {
		if (arrowDirection == ARROW_RIGHT) {
			trianglePath = new Path();
			// Right-pointing path: a 20dp vertical left edge with its apex at (11dp, 10dp),
			// filling an 11x20dp box.
			trianglePath.moveTo(0, 0);
			trianglePath.lineTo(0, dimens.dpToPx(20));
			trianglePath.lineTo(dimens.dpToPx(11), dimens.dpToPx(10));
			trianglePath.close();
		} else {
			// Any other value rebuilds the upward path.
			trianglePath = new Path();
			trianglePath.moveTo(dimens.dpToPx(10), 0);
			trianglePath.lineTo(0, dimens.dpToPx(11));
			trianglePath.lineTo(dimens.dpToPx(20), dimens.dpToPx(11));
			trianglePath.close();
		}
	}

	@Override
	public void onDraw(final Canvas c) {
		super.onDraw(c);
		// Path coordinates start at the view origin, so padding does not shift the triangle.
		c.drawPath(trianglePath, fillPaint);
	}
}
