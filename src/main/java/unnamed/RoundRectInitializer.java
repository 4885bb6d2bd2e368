/*
 * When initStatic runs, installs a static RoundRectDrawable helper that draws rounded rectangles
 * directly through Canvas.drawRoundRect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

@RequiresApiLevel(17)
public class RoundRectInitializer extends RoundRectBaseInitializer {
    @Override
    public void initStatic() {
        RoundRectDrawable.sRoundRectHelper = new RoundRectDrawable.RoundRectHelper() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF rectF, float radius,
                    Paint paint) {
                // Passing radius for both x and y makes the corners circular.
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }
        };
    }
}
