/*
 * Fills the view with drawables that fall from above the top edge while spinning, each after its
 * own random delay. onSizeChanged must run before onDraw. It sizes the object count to the view,
 * picks one of two drawables per object, wraps a fall-and-spin AnimationSet around it in an
 * AnimateDrawable, and gives it a base coordinate. onDraw draws each object at that coordinate and
 * calls invalidate, so the view redraws on every frame.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.evtetec.android.core.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Animated view which generates candy drawables and then nice and slow has them fall down the screen.
 */
public class GenericObjectFallView extends View {

	private int object_count = 10;
	private final Drawable drawableOne;
	private final Drawable drawableTwo;

	private int[][] coords;
	private final List<Drawable> drawables = new ArrayList<>();
    @NonNull
    private Random random = new Random();


    public GenericObjectFallView(@NonNull Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);

		drawableOne = context.getResources().getDrawable(R.drawable.candycane);
		drawableOne.setBounds(0, 0, drawableOne.getIntrinsicWidth(), drawableOne.getIntrinsicHeight());

		drawableTwo = context.getResources().getDrawable(R.drawable.candy_heart_pink);
		drawableTwo.setBounds(0, 0, drawableTwo.getIntrinsicWidth(), drawableTwo.getIntrinsicHeight());
	}

	@Override
    public void onDraw(@NonNull Canvas canvas) {
		for (int i = 0; i < object_count; i++) {
            Drawable drawable = drawables.get(i);

			canvas.save();
			int[] coord = coords[i];
			canvas.translate(coord[0], coord[1]);
			drawable.draw(canvas);

			canvas.restore();
		}

		invalidate();
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		LinearInterpolator lif = new LinearInterpolator();
        // One object per 30 pixels of the longer side, so a 1080 by 1920 view gets 64.
        coords = new int[(object_count = Math.max(w, h) / 30)][];
		drawables.clear();

        for (int i = 0; i < object_count; i++) {
            Drawable drawable = random.nextBoolean()? drawableOne : drawableTwo;

			int length = h; // number of pixels to move

			int xStart = 0;
			// xEnd lies between h/4 and -h/4 + 1, so 480 down to -479 when h is 1920. h must be at
			// least 2, because nextInt needs a positive bound.
			int xEnd = h / 4 - random.nextInt(h / 2); // random sideways drift
			int yStart = -drawable.getIntrinsicHeight();
			int yEnd = h + 30;

			TranslateAnimation translateAnimation = new TranslateAnimation(xStart, xEnd, yStart, yEnd);
			// The fall takes 3h to 6h - 1 milliseconds, so 5760 to 11519 ms when h is 1920. The
			// spin period below is 2h to 4h - 1 ms.
			translateAnimation.setDuration((length * 3) + random.nextInt(length * 3));
			translateAnimation.setRepeatCount(0);
			translateAnimation.initialize(10, 10, 10, 10);
			translateAnimation.setInterpolator(lif);

			// Vary rotation speed
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
			rotateAnimation.setDuration((length * 2) + random.nextInt(length * 2));
			// Repeats forever, so the object keeps spinning after its fall ends.
			rotateAnimation.setRepeatCount(Animation.INFINITE);
			rotateAnimation.setInterpolator(lif);

			// Vary the animation start so not all the objects start at the same time.
			long startTime = random.nextInt(length * 20);
			// The delay goes up to 20h - 1 ms, which is 38399 ms when h is 1920.
			translateAnimation.setStartOffset(startTime);

            AnimationSet animationSet = new AnimationSet(true);
			animationSet.addAnimation(rotateAnimation);
			animationSet.addAnimation(translateAnimation);

			// A random x in [0, w - 30) needs w above 30. The y of -30 places the object above the
			// top edge, on top of the translation's negative start.
			coords[i] = new int[] { random.nextInt(w - 30), -30 };
			drawables.add(new AnimateDrawable(drawable, animationSet));
            animationSet.setStartOffset(startTime);
			animationSet.startNow();
		}
	}
}
