package com.zalviria.sdk;

public enum ButtonState {
    ACTIVE(1.0f, 0),
    INACTIVE(0.7f, 0),
    /**
     * HIDDEN uses 4, Android's View.INVISIBLE; every other state uses 0, View.VISIBLE.
     */
    HIDDEN(0.0f, 4),
    DISABLED(1.0f, 0),
    CLICKED(1.0f, 0);

    public final float alpha;
    public final int visibility;

    ButtonState(float f, int i) {
        this.alpha = f;
        this.visibility = i;
    }
}
