/*
 * Defines the closed set of one-shot results that the ID-verification onboarding view model posts.
 * MoreInfo and Cancel are payload-free shared singletons, and Continue carries the URL to open.
 * Consumers tell them apart by type and read a URL only from Continue.
 */
package com.evtetec.android.feature.chat.onboarding.idverification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;

/**
 * Actions that can be emitted from the [IdVerificationOnboardingViewModel]
 */
@ParameterCount(parameters = 1)
public abstract class IdVerificationOnboardingAction {
    public static final int $stable = 0;

    /**
     * Subclasses pass null here to reach the private constructor, and the marker value is never
     * read.
     */
    public IdVerificationOnboardingAction(DefaultConstructorMarker marker) {
        this();
    }

    private IdVerificationOnboardingAction() {
    }

    @ParameterCount(parameters = 1)
    public static final class MoreInfo extends IdVerificationOnboardingAction {
        public static final int $stable = 0;

        @NonNull
        public static final MoreInfo INSTANCE = new MoreInfo();

        private MoreInfo() {
            super(null);
        }
    }

    @ParameterCount(parameters = 1)
    public static final class Cancel extends IdVerificationOnboardingAction {
        public static final int $stable = 0;

        @NonNull
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
            super(null);
        }
    }

    @ParameterCount(parameters = 1)
    public static final class Continue extends IdVerificationOnboardingAction {
        public static final int $stable = 0;

        @NonNull
        private final String redirectUrl;

        /**
         * Rejects a null URL at construction, so getRedirectUrl never returns null.
         */
        public Continue(@NonNull String redirectUrl) {
            super(null);
            Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
            this.redirectUrl = redirectUrl;
        }

        @NonNull
        public final String getRedirectUrl() {
            return this.redirectUrl;
        }
    }
}
