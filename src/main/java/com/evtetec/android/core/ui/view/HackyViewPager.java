/*
 * ViewPager whose touch interception and touch handling catch IllegalArgumentException and
 * ArrayIndexOutOfBoundsException from the base pager. It reports them to crash analytics and the
 * log, then returns false instead of letting them propagate.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import androidx.annotation.NonNull;
import timber.log.Timber;

/**
 * ViewPager that logs and swallows touch handling exceptions instead of crashing.
 */

public class HackyViewPager extends ViewPager {

    public HackyViewPager(@NonNull Context context) {
        super(context);
    }

    public HackyViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException exception) {
            MpCrashAnalytics.logException(exception);
            Timber.e(exception, "exception caught");
            // Returning false means this event is not intercepted, so it goes on to the children.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException exception) {
            // When a tag is set, it is added as a breadcrumb before the exception is logged, so
            // the report shows which pager failed.
            Object viewTag = getTag();
            if (viewTag != null) {
                MpCrashAnalytics.leaveBreadcrumb("onTouchEvent viewTag=" + viewTag.toString());
            }

            MpCrashAnalytics.logException(exception);
            Timber.e(exception, "exception caught");
            return false;
        }
    }
}
