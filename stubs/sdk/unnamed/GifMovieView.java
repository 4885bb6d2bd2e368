package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): plays a
 * GIF resource with the platform's Movie where AnimatedImageDrawable is missing (before Android P). While
 * paused it keeps the frame at animationTime; movieStart is the uptime at which the GIF's time 0 lies.
 */
@SuppressWarnings("deprecation")
public class GifMovieView extends View {

    public boolean paused;
    public long movieStart;
    public int animationTime;
    private Movie movie;

    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resourceId) {
        InputStream stream = getResources().openRawResource(resourceId);
        movie = Movie.decodeStream(stream);
        movieStart = 0;
        animationTime = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        if (!paused) {
            animationTime = (int) ((now - movieStart) % duration);
        }
        movie.setTime(animationTime);
        float scale = Math.min(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, (getWidth() / scale - movie.width()) / 2f, (getHeight() / scale - movie.height()) / 2f);
        canvas.restore();
        if (!paused) {
            postInvalidateOnAnimation();
        }
    }
}
