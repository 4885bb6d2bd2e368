/*
 * Builds one-time work requests from worker classes. A Builder sets the default input merger on
 * its work spec. buildInternal then checks the settings and creates a request from the builder's
 * id, work spec and tags. The static from methods forward to Companion, which makes a new Builder
 * for each worker class and builds it. A single class yields one request; a list yields one
 * request per class, in list order.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.OverwritingInputMerger;

import java.util.ArrayList;
import java.util.List;

public final class OneTimeWorkRequest extends WorkRequest {

    /**
     * Holds the factory logic; the two static from methods only forward here, so Java callers and
     * companion callers get the same result.
     */
    @NonNull
    public static final OneTimeWorkRequest.Companion Companion = new OneTimeWorkRequest.Companion(null);

    @JvmStatic
    @NonNull
    public static final OneTimeWorkRequest from(@NonNull Class<? extends androidx.work.c> workerClass) {
        return Companion.from(workerClass);
    }

    @JvmStatic
    @NonNull
    public static final List<OneTimeWorkRequest> from(@NonNull List<? extends Class<? extends androidx.work.c>> workerClasses) {
        return Companion.from(workerClasses);
    }

    public OneTimeWorkRequest(@NonNull OneTimeWorkRequest.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Id, work spec and tags are read from the builder at this moment, so the request reflects
        // whatever the builder held when it was built.
        super(builder.getId$work_runtime_release(), builder.getWorkSpec$work_runtime_release(), builder.getTags$work_runtime_release());
    }

    public static final class Builder extends WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> {
        @Override // unnamed.WorkRequest.Builder
        @NonNull
        public OneTimeWorkRequest.Builder getThisObject$work_runtime_release() {
            return this;
        }

        @Override // unnamed.WorkRequest.Builder
        @NonNull
        public OneTimeWorkRequest buildInternal$work_runtime_release() {
            // Either setting alone is allowed; only the pair of backoff criteria together with a
            // device-idle constraint is rejected, before any request object is created.
            if (getBackoffCriteriaSet$work_runtime_release() && getWorkSpec$work_runtime_release().constraints.requiresDeviceIdle()) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job".toString());
            }
            return new OneTimeWorkRequest(this);
        }

        public Builder(@NonNull Class<? extends androidx.work.c> workerClass) {
            Intrinsics.checkNotNullParameter(workerClass, "workerClass");
            super(workerClass);
            // Every new builder starts with OverwritingInputMerger; setInputMerger overwrites this
            // name, so the last call wins.
            getWorkSpec$work_runtime_release().inputMergerClassName = OverwritingInputMerger.class.getName();
        }

        @NonNull
        public final OneTimeWorkRequest.Builder setInputMerger(@NonNull Class<? extends InputMerger> inputMerger) {
            Intrinsics.checkNotNullParameter(inputMerger, "inputMerger");
            // Only the class name is stored on the work spec, not an instance of the merger.
            getWorkSpec$work_runtime_release().inputMergerClassName = inputMerger.getName();
            return this;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            // The marker argument is ignored; this just reaches the private no-argument
            // constructor.
            this();
        }

        @NonNull
        @JvmStatic
        public final OneTimeWorkRequest from(@NonNull Class<? extends androidx.work.c>  workerClass) {
            Intrinsics.checkNotNullParameter(workerClass, "workerClass");
            return new OneTimeWorkRequest.Builder(workerClass).build();
        }

        @NonNull
        @JvmStatic
        public final List<OneTimeWorkRequest> from(@NonNull List<? extends Class<? extends androidx.work.c> > workerClasses) {
            Intrinsics.checkNotNullParameter(workerClasses, "workerClasses");
            Iterable iterable = (Iterable) workerClasses;
            // For a List the capacity is its size, and 10 is the fallback for other iterables. For
            // example, three classes give capacity 3 and three requests in the same order. An
            // empty list yields an empty result.
            ArrayList<OneTimeWorkRequest> workRequest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Class clazz : (Iterable<Class>) iterable) {
                workRequest.add(new OneTimeWorkRequest.Builder(clazz).build());
            }
            return workRequest;
        }

        private Companion() {
        }
    }
}
