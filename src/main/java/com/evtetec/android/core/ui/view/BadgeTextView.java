/*
 * Counter badge that shows a number and animates as it changes: setCount picks the text, then
 * plays one of three scale animations built once in the constructor. A pop-in makes the badge
 * visible when it appears. A short pulse marks a new value while it is already shown. A shrink
 * resets the text to 0 and leaves the badge invisible. The value -99 is shown as ? and anything
 * above 99 as 99+.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

public class BadgeTextView extends AppCompatTextView {
    private Animation update;
    private Animation show;
    private Animation hide;

    private int mAnimationDuration = 500;

    private static final int DEFAULT_ANIMATION_DURATION = 500;
    private static final boolean DEFAULT_ANIMATION_ENABLED = true;

    private boolean animationEnabled = DEFAULT_ANIMATION_ENABLED;

    public BadgeTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        initUpdateAnimation();
    }

    private void initUpdateAnimation() {
        update = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation
                .RELATIVE_TO_SELF, .5f);
        // Half the duration plus one reversed repeat makes the pulse grow to 1.2 and shrink back
        // within the full 500 ms.
        update.setDuration(mAnimationDuration / 2);
        update.setRepeatMode(Animation.REVERSE);
        update.setRepeatCount(1);
        update.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //nothing to do
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //nothing to do
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //nothing to do
            }
        });


        show = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation
                .RELATIVE_TO_SELF, .5f);
        show.setDuration(mAnimationDuration);
        show.setInterpolator(new OvershootInterpolator());
        show.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible at the start so the badge is seen while it scales up from zero.
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //nothing to do
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //nothing to do
            }
        });


        hide = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, .5f, Animation
                .RELATIVE_TO_SELF, .5f);
        hide.setDuration(mAnimationDuration);
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Resetting the text to 0 means a later setCount of any positive value differs
                // from the current text, so the badge animates back in.
                setText(Integer.toString(0));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //nothing to do
            }
        });
    }

    private String unknownOrCount(int count) {
        return (count == -99) ? "?" : Integer.toString(count);
    }

    /**
     * Equal text skips all animation: with 150 already shown as 99+, setCount(200) also yields 99+
     * and nothing plays.
     */
    public void setCount(int count) {
        String currentCountString = getText().toString();
        String countString = (count > 99) ? "99+" : unknownOrCount(count);

        if (count > 0 || count == -99) {
            if (!countString.equals(currentCountString)) {
                setText(countString);

                if (getVisibility() != View.VISIBLE) {
                    startAnimation(show);
                } else {
                    startAnimation(update);
                }
            }
        } else if (getVisibility() == View.VISIBLE) {
            // Zero, or any negative count other than -99, hides the badge, but only when it is
            // currently visible.
            startAnimation(hide);
        }
    }
}
