package com.evtetec.android.core.ui.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

/**
 * This Drawable manages animation on a proxied Drawable.
 * <p>
 * Whenever animation is running this will handle any transformations
 * required to show the proxied Drawable.
 * </p>
 */
public class AnimateDrawable extends ProxyDrawable {
	/**
	 * When null, the proxied drawable is drawn without any transformation.
	 */
	private Animation mAnimation;
	@NonNull
    private final Transformation mTransformation = new Transformation();

	/**
	 * Create a new AnimateDrawable that pulls DrawableBounds from the
	 * supplied proxy Drawable.
	 * @param proxy the drawable to animate
	 */
	public AnimateDrawable(Drawable proxy) {
		super(proxy);
	}

	/**
	 * Create a new AnimateDrawable.
	 * @param proxy the drawable to animate
	 * @param animation the animation applied when drawing
	 */
	public AnimateDrawable(Drawable proxy, Animation animation) {
		super(proxy);
		mAnimation = animation;
	}

	@Override
    public void draw(@NonNull Canvas canvas) {

		Drawable drawable = getProxy();
		if (drawable != null) {
			// Restoring to the saved count removes the animation matrix and any saves left by the
			// proxied drawable.
			int sc = canvas.save();
			Animation a = mAnimation;
			if (a != null) {
				// The animation is sampled at the current time on every draw. Nothing here
				// schedules a redraw, so the owner must keep invalidating.
				a.getTransformation(AnimationUtils.currentAnimationTimeMillis(), mTransformation);
				canvas.concat(mTransformation.getMatrix());
			}
			drawable.draw(canvas);
			canvas.restoreToCount(sc);
		}
	}

	/**
	 * @return animation
	 */
	@SuppressWarnings("unused")
    public Animation getAnimation() {
		return mAnimation;
	}

	/**
	 * @return True if the animation has ended, False otherwise.
	 */
	public boolean hasEnded() {
		Animation a = mAnimation;
		// With no animation, the drawable counts as ended and as not started.
		return a == null ? true : a.hasEnded();
	}

	/**
	 * @return True if the animation has started, False otherwise
	 */
	@SuppressWarnings("unused")
    public boolean hasStarted() {
		Animation a = mAnimation;
		return a == null ? false : a.hasStarted();
	}

	/**
	 * Attaches an animation to the Drawable
	 * @param animation the animation applied when drawing
	 */
	public void setAnimation(Animation animation) {
		mAnimation = animation;
	}
}
