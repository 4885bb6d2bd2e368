/*
 * Shows a count badge that scales in when a count appears, pulses when the count changes and
 * scales out when the count drops to zero or below. The constructor builds the three animations
 * once. setCount then picks one of them by comparing the new text with the shown text and checking
 * the current visibility.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeTextView extends AppCompatTextView {
    /**
     * The pulse gets half of this per leg, so growing for 250 ms and shrinking for 250 ms matches
     * the 500 ms of show and hide.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 500;
    private static final boolean DEFAULT_ANIMATION_ENABLED = true;

    private Animation show;
    private Animation hide;
    private Animation update;
    private int mAnimationDuration;
    private boolean animationEnabled;

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mAnimationDuration = DEFAULT_ANIMATION_DURATION;
        animationEnabled = DEFAULT_ANIMATION_ENABLED;

        // This is always true here, so show, hide and update are set before setCount can start
        // them.
        if (animationEnabled) {
            initUpdateAnimation();
        }
    }

    private void initUpdateAnimation() {

        // Grows to 1.2 times its size around the centre; REVERSE with one repeat plays it forward
        // and then back, so it ends at normal size.
        update = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        update.setDuration(mAnimationDuration / 2);
        update.setRepeatMode(Animation.REVERSE);
        update.setRepeatCount(1);
        update.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Grows from nothing around the centre; the overshoot interpolator passes full size
        // briefly before settling, and the view is made visible at the start so the growth can be
        // seen.
        show = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        show.setDuration(mAnimationDuration);
        show.setInterpolator(new OvershootInterpolator());
        show.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The text becomes "0" as the shrink starts, and the view becomes INVISIBLE at the end, so
        // it keeps its layout space.
        hide = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        hide.setDuration(mAnimationDuration);
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setText("0");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void setCount(int i) {
        String text = getText().toString();
        String count;

        // -99 marks an unknown count and is shown as "?"
        if (i > 99) {
            count = "99+";
        } else if (i == -99) {
            count ="?";
        } else {
            count = Integer.toString(i);
        }

        // Zero and negatives other than -99 hide the badge, but only while it is visible, so
        // repeated zero counts start nothing.
        if (i <= 0 && i != -99) {
            if (getVisibility() == VISIBLE) {
                startAnimation(hide);
            }
        } else if (!count.equals(text)) {
            setText(count);
            // A hidden badge is scaled in by its first positive count; a visible one is pulsed
            // instead.
            if (getVisibility() != VISIBLE) {
                startAnimation(show);
            } else {
                startAnimation(update);
            }
        }
    }
}
