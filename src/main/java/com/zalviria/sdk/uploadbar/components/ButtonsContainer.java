package com.zalviria.sdk.uploadbar.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalviria.sdk.utils.DimensionConverter;

/**
 * Holds exactly two buttons and orders them by orientation. Only the four-argument constructor
 * sets buttons and layoutConverter; after the other constructors, refreshButtons and updateMargins
 * throw.
 */
public class ButtonsContainer extends LinearLayout {

    private View[] buttons;
    private DimensionConverter layoutConverter;
    private boolean singleMode;

    /**
     * Instantiates a new Buttons container.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public ButtonsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Refresh buttons.
     */
    public void refreshButtons() {
        this.removeAllViews();
        this.updateMargins();
        // Vertical puts button 0 on top. Horizontal puts button 1 on the left and button 0 after
        // it.
        if (this.getOrientation() == VERTICAL) {
            this.addView(this.buttons[0]);
            this.addView(this.buttons[1]);
        }

        if (this.getOrientation() == HORIZONTAL) {
            this.addView(this.buttons[1]);
            this.addView(this.buttons[0]);
        }

    }

    /**
     * Update margins.
     */
    public void updateMargins() {
        // Both buttons must carry LinearLayout.LayoutParams. When horizontal, button 1's right
        // margin and button 0's left margin sit side by side, giving a 40dp gap.
        if (!this.singleMode) {
            if (this.getOrientation() == VERTICAL) {
                ((LinearLayout.LayoutParams) buttons[0].getLayoutParams()).setMargins(0, 0, 0, 0);
                ((LinearLayout.LayoutParams) buttons[1].getLayoutParams()).setMargins(0, layoutConverter.dpToPx(20.0F), 0, 0);
            }

            if (this.getOrientation() == HORIZONTAL) {
                ((LinearLayout.LayoutParams) buttons[0].getLayoutParams()).setMargins(this.layoutConverter.dpToPx(20.0F), 0, 0, 0);
                ((LinearLayout.LayoutParams) buttons[1].getLayoutParams()).setMargins(0, 0, layoutConverter.dpToPx(20.0F), 0);
            }
        } else ((LinearLayout.LayoutParams) buttons[0].getLayoutParams()).setMargins(0, 0, 0, 0);
    }

    /**
     * Sets orientation.
     *
     * @param orientation the orientation
     */
    @Override
    public void setOrientation(int orientation) {
        // Children are rebuilt only when the orientation really changes.
        if (orientation != this.getOrientation()) {
            super.setOrientation(orientation);
            if (this.buttons != null) {
                this.refreshButtons();
            }
        }
    }

    /**
     * Sets use single mode.
     *
     * @param singleMode the single mode
     */
    public void setUseSingleMode(boolean singleMode) {
        // Margins live in the children's layout params, so a new layout pass is requested.
        if (singleMode != this.singleMode) {
            this.singleMode = singleMode;
            this.updateMargins();
            this.invalidate();
            this.requestLayout();
            this.forceLayout();
        }
    }

    /**
     * Instantiates a new Buttons container.
     *
     * @param context the context
     * @param layoutConverter the layout converter
     * @param button1 the button 1
     * @param button2 the button 2
     */
    public ButtonsContainer(Context context, DimensionConverter layoutConverter, View button1, View button2) {
        super(context);
        this.singleMode = false;
        this.layoutConverter = layoutConverter;
        this.buttons = new View[]{button1, button2};
        this.refreshButtons();
    }

    /**
     * Instantiates a new Buttons container.
     *
     * @param context the context
     * @param attrs the attrs
     * @param defStyle the def style
     */
    public ButtonsContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
