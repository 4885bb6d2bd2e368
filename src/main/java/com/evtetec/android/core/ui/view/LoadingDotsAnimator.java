/*
 * Runs a looping loading indicator on three ImageViews found inside the given view. Each dot tints
 * between two colors and pulses in scale at the same time. The dots start a fixed delay apart, so
 * the pulse travels across them. Each dot's tint and scale animators run together in one
 * AnimatorSet, and every animator repeats forever, reversing direction each cycle. A listener on
 * the view cancels the three sets when the view leaves the window and starts any set that is not
 * running when it returns.
 */
package com.evtetec.android.core.ui.view;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtetec.android.core.ui.R;

/**
 * Utility class for animation color changes and dimension changes for loading dot images.
 */
@Deprecated
public class LoadingDotsAnimator {

    /**
     * This is the gap between neighbouring dots: the second dot starts after 240 ms and the third
     * after 480 ms.
     */
    private static final long ANIMATION_DELAY = 240;
    /**
     * This is one direction of each animation, so with reverse repeat a full out-and-back cycle
     * takes 1500 ms.
     */
    private static final long ANIMATION_DURATION = 750;

    /**
     * Animates ImageViews with resource ids loadingDot1, loadingDot2, and loadingDot3 to have a
     * color animation from darkGrayBlue to textAndIcons and animate the end result as a pulse.
     * @param context context used to resolve the colors
     * @param view view containing the loading dots
     */
    public static void animateLoading( @NonNull Context context, @NonNull View view ) {
        // The view must contain ImageViews with these three ids.
        final ImageView dot1 = (ImageView) view.findViewById( R.id.loadingDot1 );
        final ImageView dot2 = (ImageView) view.findViewById( R.id.loadingDot2 );
        final ImageView dot3 = (ImageView) view.findViewById( R.id.loadingDot3 );

        int colorStart = ContextCompat.getColor( context, com.evtetec.android.core.appresources.R.color.darkGrayBlue );
        int colorEnd = ContextCompat.getColor( context, com.evtetec.android.core.appresources.R.color.textAndIcons );
        ValueAnimator dot1Color = getColorAnimator( dot1, colorStart, colorEnd, ANIMATION_DURATION );
        ValueAnimator dot2Color = getColorAnimator( dot2, colorStart, colorEnd, ANIMATION_DURATION );
        ValueAnimator dot3Color = getColorAnimator( dot3, colorStart, colorEnd, ANIMATION_DURATION );

        // The scale runs from 1.4 down to 0.6 and back again.
        ObjectAnimator dot1Pulse = getDimensionChangeAnimator( dot1, 1.4f, 0.6f, ANIMATION_DURATION );
        ObjectAnimator dot2Pulse = getDimensionChangeAnimator( dot2, 1.4f, 0.6f, ANIMATION_DURATION );
        ObjectAnimator dot3Pulse = getDimensionChangeAnimator( dot3, 1.4f, 0.6f, ANIMATION_DURATION );

        AnimatorSet dot1Set = new AnimatorSet();
        dot1Set.playTogether( dot1Color, dot1Pulse );

        AnimatorSet dot2Set = new AnimatorSet();
        dot2Set.playTogether( dot2Color, dot2Pulse );
        dot2Set.setStartDelay( ANIMATION_DELAY );

        AnimatorSet dot3Set = new AnimatorSet();
        dot3Set.playTogether( dot3Color, dot3Pulse );
        dot3Set.setStartDelay( ANIMATION_DELAY * 2 );

        // The animations repeat forever while the view is attached and are cancelled when it is detached.
        dot1Set.start();
        dot2Set.start();
        dot3Set.start();
        view.addOnAttachStateChangeListener( new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow( View v ) {
                // isStarted is also true while a set is still waiting out its start delay, so a
                // set that is running or pending is not started again.
                if ( !dot1Set.isStarted() ) dot1Set.start();
                if ( !dot2Set.isStarted() ) dot2Set.start();
                if ( !dot3Set.isStarted() ) dot3Set.start();
            }

            @Override
            public void onViewDetachedFromWindow( View v ) {
                dot1Set.cancel();
                dot2Set.cancel();
                dot3Set.cancel();
            }
        } );
    }

    @NonNull
    private static ValueAnimator getColorAnimator(@NonNull final ImageView target, int colorFrom, int colorTo, long duration) {
        ValueAnimator anim = ValueAnimator.ofObject( new ArgbEvaluator(), colorFrom, colorTo );
        // ArgbEvaluator blends each color channel on its own, and setColorFilter with a color
        // tints the image with the blended value on every frame.
        anim.addUpdateListener(valueAnimator -> target.setColorFilter((Integer) valueAnimator.getAnimatedValue()));
        anim.setDuration( duration );
        anim.setRepeatCount( ValueAnimator.INFINITE );
        anim.setRepeatMode( ValueAnimator.REVERSE );
        return anim;
    }

    @NonNull
    private static ObjectAnimator getDimensionChangeAnimator( View target, float from, float to, long duration ) {
        // Giving both axes the same values keeps the dot's proportions while it scales.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat( View.SCALE_X, from, to );
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat( View.SCALE_Y, from, to );
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder( target, pvhX, pvhY );
        anim.setDuration( duration );
        anim.setRepeatCount( ValueAnimator.INFINITE );
        anim.setRepeatMode( ValueAnimator.REVERSE );
        return anim;
    }
}
