/*
 * Draws a wrapped drawable through an optional Animation. Each draw samples the animation at the
 * current animation clock and applies its matrix to the canvas. It then draws the wrapped drawable
 * and restores the canvas. The motion only advances when something redraws this drawable again.
 */
package nl.brisabex.android.uielements;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

public class AnimateDrawable extends ProxyDrawable
{
	private Transformation mTransformation = new Transformation();
	private Animation mAnimation;
	
	public AnimateDrawable(Drawable target)
	{
		super(target);
	}
	
	public AnimateDrawable(Drawable target, Animation animation)
	{
		super(target);
		mAnimation = animation;
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		Drawable d = getProxy();
		if (d != null)
		{
			// Restoring to this saved count undoes the concatenated matrix, so later drawing on
			// the same canvas is not moved.
			int sc = canvas.save();
			Animation a = mAnimation;
			if (a != null)
			{
				a.getTransformation(AnimationUtils.currentAnimationTimeMillis(), mTransformation);
				canvas.concat(mTransformation.getMatrix());
			}
			d.draw(canvas);
			canvas.restoreToCount(sc);
		}
	}

	public Animation getAnimation()
	{
		return mAnimation;
	}
	
	/**
	 * With no animation set, the drawable counts as ended and not started.
	 */
	public boolean hasEnded()
	{
		Animation a = mAnimation;
		return a == null || a.hasEnded();
	}
	
	public boolean hasStarted()
	{
		Animation a = mAnimation;
		return a != null && a.hasStarted();
	}
	
	public void setAnimation(Animation anim)
	{
		mAnimation = anim;
	}

}
