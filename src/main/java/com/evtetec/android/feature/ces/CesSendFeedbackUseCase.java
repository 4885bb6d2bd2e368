/*
 * Declares the suspending call that sends a completed Survey for a survey id and reports the
 * outcome as a Resource of Unit. The Companion factory builds the implementation around a
 * CesSurveyApi.
 */
package com.evtetec.android.feature.ces;

import unnamed.CesSurveyApi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.Resource;
import kotlin.Unit;

public interface CesSendFeedbackUseCase {

    @NotNull
    Factory Companion = Factory.$$INSTANCE;

    final class Factory {
        static final Factory $$INSTANCE = new Factory();

        private Factory() {
        }

        @NotNull
        public final CesSendFeedbackUseCase create(@NotNull CesSurveyApi api) {
            // A null api fails here through Kotlin's parameter check, before any implementation is
            // built.
            Intrinsics.checkNotNullParameter(api, "api");
            return new CesSendFeedbackUseCaseImpl(api);
        }
    }

    @Nullable
    Object invoke(@NotNull String surveyId, @NotNull Survey survey, @NotNull Continuation<? super Resource<Unit>> continuation);
}
