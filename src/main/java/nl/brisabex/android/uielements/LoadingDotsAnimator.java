package nl.brisabex.android.uielements;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import nl.brisabex.android.R;

/**
 * Utility to animate loading dots.
 * This will change the dot color from dark gray/blue to textAndIcon and back.
 * It will also expand the dots a bit and shrink them back to normal size.
 * The three dots are started one after another with a fixed delay.
 */
@Deprecated
public class LoadingDotsAnimator {
    /**
     * This is one half-cycle. With REVERSE repeat, a full there-and-back cycle takes 1500 ms.
     */
    private final static long ANIMATION_DURATION = 750;
    /**
     * Dot 2 starts 240 ms after dot 1, and dot 3 starts 480 ms after dot 1. All sets repeat with
     * the same 750 ms duration, so the stagger persists.
     */
    private final static long ANIMATION_DELAY = 240;


    /**
     * Animate the loading dots. Will animate 3 dots in the provided container view.
     * Should be 3 image views with ids loadingDot1, loadingDot2, loadingDot3.
     *
     * @param context   of application
     * @param container view that contains the dot image views
     */
    public static void animateLoading(Context context, View container) {
        // All three ids must exist in the container. A missing one gives a null dot that fails
        // once the animators touch it.
        ImageView dot1 = container.findViewById(R.id.loadingDot1);
        ImageView dot2 = container.findViewById(R.id.loadingDot2);
        ImageView dot3 = container.findViewById(R.id.loadingDot3);

        int colorFrom = ContextCompat.getColor(context,R.color.darkGrayBlue);
        int colorTo = ContextCompat.getColor(context,R.color.textAndIcons);

        ValueAnimator colorDot1 = getColorAnimator(dot1, colorFrom, colorTo, ANIMATION_DURATION);
        ValueAnimator colorDot2 = getColorAnimator(dot2, colorFrom, colorTo, ANIMATION_DURATION);
        ValueAnimator colorDot3 = getColorAnimator(dot3, colorFrom, colorTo, ANIMATION_DURATION);

        // The dots scale from 1.4 down to 0.6 and back, equally on X and Y so they keep their
        // shape.
        ObjectAnimator dimenDot1 = getDimensionChangeAnimator(dot1, 1.4f, 0.6f, ANIMATION_DURATION);
        ObjectAnimator dimenDot2 = getDimensionChangeAnimator(dot2, 1.4f, 0.6f, ANIMATION_DURATION);
        ObjectAnimator dimenDot3 = getDimensionChangeAnimator(dot3, 1.4f, 0.6f, ANIMATION_DURATION);

        final AnimatorSet colorAndResizeDot1 = new AnimatorSet();
        colorAndResizeDot1.playTogether(colorDot1, dimenDot1);

        final AnimatorSet colorAndResizeDot2 = new AnimatorSet();
        colorAndResizeDot2.playTogether(colorDot2, dimenDot2);
        colorAndResizeDot2.setStartDelay(ANIMATION_DELAY);

        final AnimatorSet colorAndResizeDot3 = new AnimatorSet();
        colorAndResizeDot3.playTogether(colorDot3, dimenDot3);
        colorAndResizeDot3.setStartDelay(ANIMATION_DELAY * 2);

        // The sets run indefinitely because every child animator uses INFINITE repeat, while the
        // container is attached; they are cancelled when it is detached.
        colorAndResizeDot1.start();
        colorAndResizeDot2.start();
        colorAndResizeDot3.start();
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!colorAndResizeDot1.isStarted()) colorAndResizeDot1.start();
                if (!colorAndResizeDot2.isStarted()) colorAndResizeDot2.start();
                if (!colorAndResizeDot3.isStarted()) colorAndResizeDot3.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                colorAndResizeDot1.cancel();
                colorAndResizeDot2.cancel();
                colorAndResizeDot3.cancel();
            }
        });

    }

    private static ValueAnimator getColorAnimator(final ImageView dotView, int colorFrom, int colorTo, long duration) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        // ArgbEvaluator produces Integer values, so the cast holds. The color is applied as a tint
        // via the color filter.
        colorAnimation.addUpdateListener(animator -> dotView.setColorFilter((Integer) animator.getAnimatedValue()));
        colorAnimation.setDuration(duration);
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);

        return colorAnimation;
    }

    private static ObjectAnimator getDimensionChangeAnimator(final View dot, float from, float to, long duration) {
        PropertyValuesHolder animationX = PropertyValuesHolder.ofFloat(View.SCALE_X, from, to);
        PropertyValuesHolder animationY = PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(dot, animationX, animationY);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        return animator;
    }
}
