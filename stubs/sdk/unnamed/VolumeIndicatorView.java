package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * microphone check's meter, a tinted disc that grows with the sound level (0 to 1) around the study's icon.
 */
public class VolumeIndicatorView extends View {
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap icon;
    private final Rect iconRect = new Rect();
    private float level;

    public VolumeIndicatorView(int tintColor, Context context, Bitmap icon) {
        super(context);
        this.icon = icon;
        discPaint.setColor(tintColor);
        setIconColor(tintColor);
    }

    public void setIconColor(int color) {
        iconPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = Math.max(0f, Math.min(1f, level));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        discPaint.setAlpha(60);
        canvas.drawCircle(cx, cy, max * (0.5f + 0.5f * level), discPaint);
        discPaint.setAlpha(255);
        canvas.drawCircle(cx, cy, max * 0.4f, discPaint);
        if (icon != null) {
            int half = (int) (max * 0.25f);
            iconRect.set((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            canvas.drawBitmap(icon, null, iconRect, iconPaint);
        }
    }
}
