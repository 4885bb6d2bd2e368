/*
 * Animates snowflakes falling across the view. onSizeChanged creates one flake per 20 px of the
 * larger side, pairing the shared snowflake drawable with its own endlessly repeating
 * TranslateAnimation and a random start column. onDraw draws every flake at its base position and
 * then invalidates, so drawing continues frame after frame.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.evtetec.android.core.ui.view.AnimateDrawable;

import nl.brisabex.android.R;

/**
 * Draws falling snow flakes over the whole view.
 */
public class SnowFallView extends View {
    private int snow_flake_count = 10;
    /**
     * Base x and y of each flake, matched by index with drawables; every y starts at -30.
     */
    private int[][] coords;
    private final List<Drawable> drawables = new ArrayList<Drawable>();
    private final Drawable snowFlake;

    public SnowFallView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // This one drawable, bounded to its intrinsic size, is shared by every flake.
        snowFlake = context.getResources().getDrawable(R.drawable.snowflake);
        snowFlake.setBounds(0, 0, snowFlake.getIntrinsicWidth(), snowFlake.getIntrinsicHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each flake is drawn through its AnimateDrawable at its base coordinates. The invalidate
        // after the loop requests the next frame right away, which keeps the snow moving.
        for (int i = 0; i < snow_flake_count; i++) {
            Drawable drawable = drawables.get(i);
            canvas.save();
            canvas.translate(coords[i][0], coords[i][1]);
            drawable.draw(canvas);
            canvas.restore();
        }
        // invalidate immediately
        invalidate();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Random random = new Random();
        LinearInterpolator interpolator = new LinearInterpolator();
        final int bounds = Math.max(w, h);
        // For a 1080 by 1920 view, the larger side of 1920 gives 96 flakes.
        snow_flake_count = bounds / 20;
        coords = new int[snow_flake_count][];
        drawables.clear();
        for (int i = 0; i < snow_flake_count; i++) {
            // move the flake from above the view to below it, with a random sideways drift
            TranslateAnimation animation = new TranslateAnimation(0, h / 10 - random.nextInt(h / 5), -snowFlake.getIntrinsicHeight(), h + 30);
            // the duration grows with the view height, with a random part
            animation.setDuration(h * 10 + random.nextInt(h * 5));
            // just set it to repeat forever
            animation.setRepeatCount(Animation.INFINITE);
            // The float constructor used above gives absolute pixel distances, so these sizes do
            // not change how far a flake moves.
            animation.initialize(10, 10, 10, 10);
            // set the interpolator for the animation to linear
            animation.setInterpolator(interpolator);
            // x is picked from 0 to w - 31, so a flake starts at least 30 px from the right edge.
            coords[i] = new int[]{random.nextInt(w - 30), -30};
            drawables.add(new AnimateDrawable(snowFlake, animation));
            // A random delay of up to 20 times h ms staggers the flakes, up to 38399 ms for h of
            // 1920.
            animation.setStartOffset(random.nextInt(h * 20));
            animation.startNow();
        }
    }
}
