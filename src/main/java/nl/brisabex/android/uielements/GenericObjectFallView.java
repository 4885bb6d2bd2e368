/*
 * Draws a continuously animated shower of two drawables falling and spinning down the view. Each
 * size change rebuilds the scene. It picks a count from the larger side and a random drawable for
 * each object. Each object gets a fall-and-drift animation with a random duration and start delay,
 * an endless spin and a start position. onDraw paints every object at its position and then
 * invalidates the view, so it is redrawn frame after frame.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import nl.brisabex.android.R;

public class GenericObjectFallView extends View {
    private final List<Drawable> drawables = new ArrayList<>();
    /**
     * Recomputed on each size change, which is also the only place drawables and coords are
     * filled.
     */
    private int object_count = 10;
    private int[][] coords;
    private final Drawable drawableOne;
    private final Drawable drawableTwo;

    public GenericObjectFallView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        drawableOne = context.getResources().getDrawable(R.drawable.candycane);
        // Bounds at the intrinsic size anchor each drawable at the origin, so drawing after a
        // canvas translate places it at the stored coordinates.
        drawableOne.setBounds(0, 0, drawableOne.getIntrinsicWidth(), drawableOne.getIntrinsicHeight());

        drawableTwo = context.getResources().getDrawable(R.drawable.candy_heart_pink);
        drawableTwo.setBounds(0, 0, drawableTwo.getIntrinsicWidth(), drawableTwo.getIntrinsicHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {

        for (int id = 0; id < object_count; id++) {
            Drawable drawable = drawables.get(id);
            canvas.save();
            canvas.translate(coords[id][0], coords[id][1]);
            drawable.draw(canvas);
            canvas.restore();
        }

        // Invalidating from onDraw requests the next frame at once, which keeps the animation
        // running while the view is shown.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        Random rnd = new Random();
        final LinearInterpolator interpolator = new LinearInterpolator();
        // One object per 30 px of the larger side, for example 64 on a 1080 by 1920 view.
        object_count = Math.max(width, height) / 30;
        coords = new int[object_count][];
        drawables.clear();

        for (int i = 0; i < object_count; i++) {
            Drawable drawable = rnd.nextBoolean() ? drawableOne : drawableTwo;

            // Each object drifts sideways by up to about a quarter of the height either way. It
            // falls from just above the top to 30 px past the bottom, over 3 to 6 times the height
            // in milliseconds; at 1920 px that is 5760 to 11519 ms.
            TranslateAnimation trans = new TranslateAnimation(0, height / 4 - rnd.nextInt(height / 2), -drawable.getIntrinsicHeight(), height + 30);
            trans.setDuration(height * 3 + rnd.nextInt(height * 3));
            trans.setRepeatCount(0);
            trans.initialize(10, 10, 10, 10);
            trans.setInterpolator(interpolator);

            // An endless full turn about the drawable's centre, taking 2 to 4 times the height in
            // milliseconds per turn.
            RotateAnimation spin = new RotateAnimation(0, 360, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            spin.setDuration(height * 2 + rnd.nextInt(height * 2));
            spin.setRepeatCount(Animation.INFINITE);
            spin.setInterpolator(interpolator);

            // A random delay of up to 20 times the height staggers the objects. It is set on both
            // the fall and the whole set.
            final long offset = rnd.nextInt(height * 20);
            trans.setStartOffset(offset);

            AnimationSet anim = new AnimationSet(true);
            anim.addAnimation(spin);
            anim.addAnimation(trans);

            // Each object starts 30 px above the top, at a random x from 0 to width minus 31.
            coords[i] = new int[] {rnd.nextInt(width - 30), -30};

            drawables.add(new AnimateDrawable(drawable, anim));
            anim.setStartOffset(offset);
            anim.startNow();
        }
    }
}
