/*
 * A text view that shows an external expand button only while it is collapsed and its text runs
 * past the line limit. setMaxLines records the limit, setCollapseViewButton supplies the button
 * and setExpanded sets the state. Each layout pass compares getLineCount with the limit to set the
 * button's visibility before laying out the text.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import nl.brisabex.android.utils.MultiScreenHelper;

public class CollapsableMaxLinesTextView extends MpTextView {
    private int maxLines;
    private View expandButton;
    private boolean expanded;

    public CollapsableMaxLinesTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CollapsableMaxLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsableMaxLinesTextView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Until setMaxLines is called the limit is 0. setExpanded does not request a layout, so a
        // new state only takes effect on the next pass.
        boolean collapsable = !expanded && getLineCount() > maxLines;
        MultiScreenHelper.changeVisibility(expandButton, collapsable ? View.VISIBLE : View.GONE);
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setCollapseViewButton(View expandButton) {
        this.expandButton = expandButton;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }
}
