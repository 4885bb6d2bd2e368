/*
 * Text view that shows or hides a separate expand button on each layout pass. The button is
 * visible only while the text is not expanded and its line count exceeds the stored maximum;
 * otherwise it is set GONE. Callers supply the button, the expanded flag and the maximum through
 * setters.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ViewExtensions;
import androidx.annotation.NonNull;

/**
 * Text with a limit of maximum amount a lines. Displays [ More ] View with hidden text.
 */

public class CollapsableMaxLinesTextView extends AppCompatTextView {

    private int maxLines;
    private View expandButton;

    private boolean expanded;

    public CollapsableMaxLinesTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsableMaxLinesTextView(@NonNull Context context) {
        super(context);
    }

    public CollapsableMaxLinesTextView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int expandButtonIsVisible = View.GONE;
        if (!expanded && getLineCount() > maxLines) {
            expandButtonIsVisible = View.VISIBLE;
        }
        ViewExtensions.changeVisibility(expandButton, expandButtonIsVisible);
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setCollapseViewButton(View expandButton) {
        this.expandButton = expandButton;
    }

    /**
     * The flag is read only in onLayout, so a change reaches the button on the next layout pass.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Stored here because onLayout compares the line count against it.
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

}
