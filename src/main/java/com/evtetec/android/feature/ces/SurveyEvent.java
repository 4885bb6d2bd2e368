/*
 * Models what a survey screen reports as a closed set of events. Dismissed is a singleton without
 * data. SurveyOpened carries a survey id, and ValueSelected and ValueChanged carry a string value.
 * Because the base constructor is private, only these four nested classes can extend SurveyEvent,
 * so a handler that branches over them covers every case.
 */
package com.evtetec.android.feature.ces;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class SurveyEvent {
    public static final int $stable = 0;

    /**
     * Subclasses reach this private constructor through the marker overload at the bottom, passing
     * null; the marker only makes that signature distinct.
     */
    private SurveyEvent() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Dismissed extends SurveyEvent {
        public static final int $stable = 0;
        @NotNull
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SurveyOpened extends SurveyEvent {
        public static final int $stable = 0;

        @NotNull
        private final String surveyId;

        public SurveyOpened(@NotNull String surveyId) {
            super(null);
            // Each data-carrying event rejects a null argument with Kotlin's check at
            // construction, so its getter never returns null.
            Intrinsics.checkNotNullParameter(surveyId, "surveyId");
            this.surveyId = surveyId;
        }

        @NotNull
        public final String getSurveyId() {
            return this.surveyId;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ValueSelected extends SurveyEvent {
        public static final int $stable = 0;

        @NotNull
        private final String value;

        public ValueSelected(@NotNull String value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ValueChanged extends SurveyEvent {
        public static final int $stable = 0;

        @NotNull
        private final String newValue;

        public ValueChanged(@NotNull String newValue) {
            super(null);
            Intrinsics.checkNotNullParameter(newValue, "newValue");
            this.newValue = newValue;
        }

        @NotNull
        public final String getNewValue() {
            return this.newValue;
        }
    }

    /**
     * Kotlin-style overload that only forwards to the private constructor; its marker argument is
     * ignored.
     */
    public SurveyEvent(DefaultConstructorMarker marker) {
        this();
    }
}
