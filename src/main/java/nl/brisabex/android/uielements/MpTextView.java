/*
 * Extends the AppCompat text view so that an IndexOutOfBoundsException thrown while measuring or
 * setting text does not escape. Each catch first reports an error event through
 * MpAnalyticsTracker. It then retries once with the text turned into a plain String, which drops
 * any spans. If measuring still fails after that retry, the view is measured as zero by zero.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class MpTextView extends AppCompatTextView {

    public MpTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MpTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring spanned text can throw; retry once with the plain text, else collapse the view.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch(IndexOutOfBoundsException ibe) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.ERROR, "CaughtException", "IndexOutOfBounds in MpTextView.onMeasure()");
            // This goes through this class's own setText override, so a failure while replacing
            // the text is caught and reported there instead of escaping from onMeasure.
            setText(getText().toString());
            try {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } catch (IndexOutOfBoundsException e) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.ERROR, "CaughtException", "Second IndexOutOfBounds in MpTextView.onMeasure() FIX!");
                // onMeasure must set a measured size before it returns, and the failed super call
                // may not have set one; zero by zero takes up no space in the layout.
                setMeasuredDimension(0,0);
            }
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Setting spanned text can throw; retry once with the plain text.
        try {
            super.setText(text, type);
        } catch(IndexOutOfBoundsException ibe) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.ERROR, "CaughtException", "IndexOutOfBounds in MpTextView.setText()");
            try {
                // The buffer type is kept, and only the spans are dropped. This second catch takes
                // any Exception and only reports it, so this override never throws.
                super.setText(text.toString(), type);
            } catch (Exception e) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.ERROR, "CaughtException", "Second IndexOutOfBounds in MpTextView.setText() ");
            }
        }
    }
}
