/*
 * Pairs each button state with the alpha and View visibility used to draw it. Only HIDDEN is
 * invisible, and only INACTIVE is dimmed, to 0.7.
 */
package com.zalviria.sdk;

import android.view.View;

public enum ButtonState {
    ACTIVE(1.0f, View.VISIBLE),
    INACTIVE(0.7f, View.VISIBLE),
    HIDDEN(0.0f, View.INVISIBLE),
    DISABLED(1.0f, View.VISIBLE),
    CLICKED(1.0f, View.VISIBLE);

    public final float alpha;
    public final int visibility;

    ButtonState(float f, int i) {
        this.alpha = f;
        this.visibility = i;
    }
}
