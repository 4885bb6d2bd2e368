package com.zalviria.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalviria.sdk.utils.DimensionConverter;

/**
 * A full-screen white overlay with a 48dp image spinning in its centre. It starts hidden.
 */
public class LoadingView extends FrameLayout {

    private ImageView imageView;
    private RotateAnimation rotateAnimation;

    /**
     * Instantiates a new Loading view.
     *
     * @param context the context
     */
    public LoadingView(Context context) {
        super(context);
        this.initView();
    }

    /**
     * Instantiates a new Loading view.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    /**
     * Instantiates a new Loading view.
     *
     * @param context the context
     * @param attrs the attrs
     * @param defStyle the def style
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView();
    }

    private void initView() {
        this.setBackgroundColor(Color.WHITE);
        // showInActivity reuses these params when it attaches the view to an activity.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.imageView = new ImageView(this.getContext());
        LayoutParams layoutParams2 = new LayoutParams(new DimensionConverter(this.getContext()).dpToPx(48.0F), new DimensionConverter(this.getContext()).dpToPx(48.0F));
        layoutParams2.gravity = Gravity.CENTER;
        this.addView(this.imageView, layoutParams2);
        // The image is embedded as Base64 and decoded on every construction.
        byte[] decodedString = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAC4AAAAuCAQAAAD9sOO8AAADCUlEQVR4Aa2XA7AkSRCGv9gbz9kMrG2EDg/Bs40927bW9tbats1n2/batvp1jbun9v9DmV3xTUYxh5By0ZXn+Jp/GIFAMJJ/+Jrn6IoLBVnoxTeMQwTwWL6hBxZMy0o0gxEGPIgocz/Qgf4IE+5DO6M1v40w7fG8gZUQuo3fEGH6F24hiO6kL0LBfbmDALqVfgh/bjbj/dVDYyckTky6fXLI2b/V/1z/4jv4oWljEyr3nr+gqeXMkNX/jg0fvek9zDVxeOyxkxrWMFzwFl5qw3jPIZELdx+64KPmMxAG3M7zLPbx/PzhmuOnLvhRM2PwvvKxivb8+Mnac+dlZMOhpdm/bXl71esrHRMRhhyl1+1x0CMWnJCqrtj70domArMepNXey3MZ6w9q4PMXZqdptZp2d67oGzk5NFZH99mucKC+AnAxVk/dPfXwCQ0+Ox2h4LE4oZucGhKjoWv22ycilNwFnpcT+fUa/LN1CEU/A1/r4R1Tzp67ij54XLluwRfwnx4+t1Sre20+Qtl/wwg9/G2zBv9jC+rwYcgP8ICdGvyV5ajDRweAP7/susDlafmlcVq+Xo86fCj8q4fPLJUPkLL/gq/08PbJ2lasPdBEHf4lPCcn8hoP0Sdrr8ch6ionBjUuad0B9yRFeGdwyBfXXVMOH9fw6wuU0GNwAHzjfXVpWpJlnaB25UJPOemYWHvgKvrkmdoD01Lvnqr2WFgYJKcfmX/1cT5wrGRXXNmc9CeWhFH/QG4I8EB/uObc+dNn6g5k1mwsmJb6//Z3VnWYbfK5i5C6Le8e8YM1DQdLd8eXLckeFf/DxueXtZ9lsqW2IKm1d1PUa+7mok2FM1L7bP9gTcQCUzM/nvZ46S3vQfaJLywbFPPTpheWdZhtqu7XDTai7knd5/aae6+Zun/F5r+F7oNQdB9uJoDuUGz+/+N2gugWfgkb/TO3EkJW3mB8WH+4LBhSO5Oz34c2mJCFKAYZ7GcjsGBaFrrzNWOCXKpf0h0LCnLQhWf5kr8Zeq0b+YsveIbOOAihi2HE1zE63g6UAAAAAElFTkSuQmCC", android.util.Base64.DEFAULT);
        Bitmap decodedByte = android.graphics.BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        this.imageView.setImageBitmap(decodedByte);
        // The 0.5/0.5 pivot turns the image about its own centre.
        this.rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        this.rotateAnimation.setInterpolator(new LinearInterpolator());
        // The linear interpolator gives a steady full turn every 700ms with no easing between turns.
        this.rotateAnimation.setRepeatCount(Animation.INFINITE);
        this.rotateAnimation.setDuration(700L);
        // Set last so every constructor leaves the view GONE.
        this.hide();
    }

    /**
     * Show.
     */
    public void show() {
        // Without an activity the view only becomes visible in its current parent.
        this.showInActivity(null);
    }

    /**
     * Hide.
     */
    public void hide() {
        this.setVisibility(GONE);
    }

    /**
     * Show in activity.
     *
     * @param activity the activity
     */
    public void showInActivity(Activity activity) {
        if (activity != null) {
            // A view can have one parent only. It is detached first because addContentView throws
            // if the view is still attached elsewhere.
            if (this.getParent() != null) {
                ((ViewGroup) this.getParent()).removeView(this);
            }

            activity.addContentView(this, this.getLayoutParams());
        }

        // An early return when already visible keeps the spinning animation from restarting.
        if (this.getVisibility() == View.VISIBLE) {
            return;
        }

        this.setVisibility(View.VISIBLE);
        this.imageView.startAnimation(this.rotateAnimation);
    }
}
