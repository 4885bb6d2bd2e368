/*
 * Pairs each interaction kind with an integer code that callers read from the public code field.
 */
package com.zalviria.sdk;

public enum InteractionType {
    TAP(101),
    TAP_LONG(102),
    SWIPE(103),
    SWIPE_LEFT(103),
    SWIPE_RIGHT(103),
    SWIPE_UP(103),
    SWIPE_DOWN(103),
    SCALE(104),
    RESUME_APP(105),
    NEW_TAB(106),
    ROTATION(107),
    CONNECTIVITY_LOST(108),
    TASKBAR_EXPANDED(109),
    TASKBAR_NORMAL(110),
    TYPING_URL(501),
    BACK(502),
    FORWARD(502),
    UNKNOWN(999);

    /**
     * Codes are not unique: all five swipe constants carry 103, and BACK and FORWARD both carry
     * 502, so a code cannot be mapped back to one constant.
     */
    public final int code;

    InteractionType(int code) {
        this.code = code;
    }
}
