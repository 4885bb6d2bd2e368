/*
 * Closed set of two payload-free chat tips actions, Opened and Dismissed. Each is a single shared
 * instance, so callers can compare by reference or by type.
 */
package com.evtetec.android.feature.chat.tips;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;

/**
 * Actions of the chat tips.
 */
@ParameterCount(parameters = 1)
public abstract class TipsAction {
    public static final int $stable = 0;

    /**
     * Subclasses pass null here to reach the private constructor, and the marker carries no data.
     */
    public TipsAction(DefaultConstructorMarker marker) {
        this();
    }

    private TipsAction() {
    }

    @ParameterCount(parameters = 1)
    public static final class Opened extends TipsAction {
        public static final int $stable = 0;

        @NonNull
        public static final Opened INSTANCE = new Opened();

        private Opened() {
            super(null);
        }
    }

    @ParameterCount(parameters = 1)
    public static final class Dismissed extends TipsAction {
        public static final int $stable = 0;

        @NonNull
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super(null);
        }
    }
}
