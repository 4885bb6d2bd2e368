/*
 * Gives each task bar placement a fixed integer code: bottom is 0 and floating is 1.
 */
package com.zalviria.sdk;

public enum TaskBarPosition {
    BOTTOM_TASK_BAR(0),
    FLOATING_TASK_BAR(1);

    public final int code;

    TaskBarPosition(int i) {
        this.code = i;
    }
}
