package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * upload bar's progress bar, a rounded track filled to its progress (0 to 1); the progress layout
 * animates its "progress" and "scale".
 */
public class ProgressBarView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public ProgressBarView(Context context, int fillColor, int trackColor) {
        super(context);
        fillPaint.setColor(fillColor != 0 ? fillColor : 0xFF2E7D32);
        trackPaint.setColor(trackColor != 0 ? trackColor : 0xFFDDDDDD);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /** The level is a percentage (0 to 100). */
    public void setProgressLevel(int level, boolean animate) {
        float target = level / 100f;
        if (animate) {
            ObjectAnimator.ofFloat(this, "progress", progress, target).start();
        } else {
            setProgress(target);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.set(0, 0, getWidth() * progress, getHeight());
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }
}
