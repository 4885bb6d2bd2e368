package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.vision.zzab;
import com.google.android.gms.vision.text.Text;

public final class TextBoundsUtil {

    /**
     * Returns the axis-aligned box around all corner points. For corners (0,0), (10,5), (7,12) and
     * (-3,7), the result is Rect(-3, 0, 10, 12). With no corner points the sentinels remain, which
     * gives Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
     */
    public static Rect toBoundingRect(Text text) {
        int l = Integer.MAX_VALUE;
        int t = Integer.MAX_VALUE;
        int r = Integer.MIN_VALUE;
        int b = Integer.MIN_VALUE;
        for (Point point : text.getCornerPoints()) {
            l = Math.min(l, point.x);
            r = Math.max(r, point.x);
            t = Math.min(t, point.y);
            b = Math.max(b, point.y);
        }
        return new Rect(l, t, r, b);
    }

    // Builds the four corners of the box rotated by its angle, starting at its origin
    public static Point[] toCornerPoints(zzab textBlock) {
        Point[] cornerPoints = new Point[4];
        double angle = textBlock.zze;
        // zze is used as degrees. zzc is the offset along the angle from origin (zza, zzb), and
        // zzd is the offset perpendicular to it. Each int cast truncates toward zero.
        double angleRadian = Math.toRadians(angle);
        double cosA = Math.cos(angleRadian);
        double sinA = Math.sin(angleRadian);
        cornerPoints[0] = new Point(textBlock.zza, textBlock.zzb);
        cornerPoints[1] = new Point((int) (textBlock.zza + textBlock.zzc * cosA), (int) (textBlock.zzb + textBlock.zzc * sinA));
        cornerPoints[2] = new Point((int) (cornerPoints[1].x - textBlock.zzd * sinA), (int) (cornerPoints[1].y + textBlock.zzd * cosA));
        // The last corner is built from the already truncated ints to close the parallelogram.
        // Example: angle 90, zzc 10, zzd 4 and origin (0,0) give (0,0), (0,10), (-4,10) and
        // (-4,0).
        cornerPoints[3] = new Point(cornerPoints[0].x + (cornerPoints[2].x - cornerPoints[1].x), cornerPoints[0].y + (cornerPoints[2].y - cornerPoints[1].y));
        return cornerPoints;
    }
}
