package com.zalviria.sdk.uploadbar.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws a rounded outline and fills it from the left in proportion to progress. The whole drawing
 * is scaled about the view centre by scale, which defaults to 0.9.
 */
public class BarView extends View {

    private final int cornerRadius = 40;
    private float scale = 0.9F;
    private Paint fillPaint;
    private Paint strokePaint;
    private float progress;
    private int strokeColor;
    private int barColor;

    /**
     * Instantiates a new Bar view.
     *
     * @param context the context
     * @param progressColor the progress color
     * @param strokeColor the stroke color
     */
    public BarView(Context context, int progressColor, int strokeColor) {
        super(context);
        this.barColor = progressColor;
        this.progress = 0.0F;
        this.strokeColor = strokeColor;
        this.initStrokePaint();
        this.initFillPaint();
    }

    private void initStrokePaint() {
        // Anti-aliasing smooths the rounded corners.
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(2.0F);
        this.strokePaint.setColor(this.strokeColor);
    }

    private void initFillPaint() {
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(barColor);
    }

    /**
     * Gets bar color.
     *
     * @return the bar color
     */
    public int getBarColor() {
        return barColor;
    }

    /**
     * On draw.
     *
     * @param canvas the canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Scaling about the centre keeps the bar centred. With 0.9 on a 200px-wide view, 10px is
        // left on each side.
        canvas.scale(this.scale, this.scale, (float)canvas.getWidth() / 2.0F, (float)canvas.getHeight() / 2.0F);
        // The outline is drawn first, so the fill paints over it.
        this.drawStroke(canvas);
        this.drawProgress(canvas);
        canvas.restore();
    }

    /**
     * On measure.
     *
     * @param widthMeasureSpec the width measure spec
     * @param heightMeasureSpec the height measure spec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode, so wrap_content takes all the space the
        // parent offers.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Sets bar color.
     *
     * @param barColor the bar color
     */
    public void setBarColor(int barColor) {
        this.barColor = barColor;
        // The Paint is rebuilt because fillPaint would otherwise keep the old colour.
        this.initFillPaint();
        this.invalidate();
    }

    /**
     * Sets progress.
     *
     * @param progress the progress
     */
    public void setProgress(float progress) {
        // This is the fraction of the width to fill, used as given. On a 300px bar, 0.25 fills
        // 75px.
        this.progress = progress;
        this.invalidate();
    }

    /**
     * Sets scale.
     *
     * @param scale the scale
     */
    public void setScale(float scale) {
        this.scale = scale;
        this.invalidate();
    }

    private void drawStroke(Canvas canvas) {
        canvas.drawRoundRect(new RectF(0.0F, 0.5F, (float)this.getMeasuredWidth(), (float)(this.getMeasuredHeight() - 1)), (float)this.cornerRadius, (float)this.cornerRadius, this.strokePaint);
    }

    private void drawProgress(Canvas canvas) {
        canvas.save();
        // The fill is clipped to the progress width and then the full rounded shape is drawn. A
        // partial fill keeps its rounded left corners and ends in a straight cut.
        canvas.clipRect(new RectF(0.0F, 0.0F, (float)this.getMeasuredWidth() * this.progress, (float)this.getMeasuredHeight()));
        canvas.drawRoundRect(new RectF(0.0F, 0.0F, (float)this.getMeasuredWidth(), (float)(this.getMeasuredHeight() - 1)), (float)this.cornerRadius, (float)this.cornerRadius, this.fillPaint);
        canvas.restore();
    }
}
