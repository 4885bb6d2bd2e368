package com.evtetec.android.core.ui.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A Drawable that draws another one, the proxy, and passes its alpha, colour filter, opacity and
 * intrinsic size through to it. Subclasses such as AnimateDrawable change how the proxy is drawn.
 */
public class ProxyDrawable extends Drawable {

    @Nullable
    private final Drawable mProxy;

    public ProxyDrawable(@Nullable Drawable target) {
        mProxy = target;
    }

    @Nullable
    public Drawable getProxy() {
        return mProxy;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mProxy != null) {
            mProxy.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mProxy != null ? mProxy.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return mProxy != null ? mProxy.getIntrinsicHeight() : -1;
    }

    @Override
    public int getOpacity() {
        return mProxy != null ? mProxy.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public void setAlpha(int alpha) {
        if (mProxy != null) {
            mProxy.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (mProxy != null) {
            mProxy.setColorFilter(colorFilter);
        }
    }
}
