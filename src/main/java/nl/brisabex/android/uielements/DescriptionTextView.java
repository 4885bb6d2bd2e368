/*
 * Renders an ad description from HTML, and shows a see-more view and a dots view once the text
 * reaches six lines. showDescription looks up the description view inside a given layout, sets the
 * formatted text and registers the two sibling views with the threshold. Each later layout pass
 * then shows or hides both views together. getTextHtml converts the shown text back to HTML.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import nl.brisabex.android.R;
import nl.brisabex.android.ui.richtexteditor.MpHtml;
import nl.brisabex.android.ui.richtexteditor.MpTagHandler;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class DescriptionTextView extends MpTextView {

    public static final int MAX_ALLOWED_DESCRIPTION_LINES = 6;
    private View viewToHide;
    private View viewToHideSecond;
    private int lines;

    public DescriptionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DescriptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DescriptionTextView(Context context) {
        super(context);
    }

    /**
     * Storing a non-null first view turns on the toggling in onLayout, which then sets both views
     * together.
     */
    private void showViewOnGivenNumberOfLines(View viewToHide, View viewToHideSecond, int lines) {
        this.viewToHide = viewToHide;
        this.viewToHideSecond = viewToHideSecond;
        this.lines = lines;
    }

    /**
     * Requires the text to be Spanned, as it is after showDescription sets the result of
     * Html.fromHtml.
     */
    public String getTextHtml(){
        return MpHtml.toHtml((Spanned) getText());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if(viewToHide != null) {
            // Both views show at or above the threshold. With the limit of 6, six lines shows them
            // and five hides them.
            if(getLineCount() >= lines) {
                viewToHide.setVisibility(VISIBLE);
                viewToHideSecond.setVisibility(VISIBLE);
            } else {
                viewToHide.setVisibility(GONE);
                viewToHideSecond.setVisibility(GONE);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public void showDescription(View view, String description, String adId) {
        // The found view must be a DescriptionTextView for the later cast. It is that view that
        // gets configured, not necessarily this instance.
        TextView textView = (TextView) view.findViewById(R.id.description);
        // If parsing with the custom tag handler throws, the failure is reported to analytics with
        // the ad id and message. The text is then parsed again without the handler.
        try {

            textView.setText(Html.fromHtml(description, null, new MpTagHandler()));
        } catch (Exception e) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.CAPI, "CapiException", "Trying to set formatted description for id: " + adId + " exception: " + e.getMessage());
            textView.setText(Html.fromHtml(description));
        }
        ((DescriptionTextView) textView).showViewOnGivenNumberOfLines(view.findViewById(R.id.descriptionSeeMore), view.findViewById(R.id.descriptionDots), DescriptionTextView.MAX_ALLOWED_DESCRIPTION_LINES);
    }
}
