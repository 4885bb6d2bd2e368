/*
 * Receives class descriptors to report. NoOpReporter is a shared stateless instance whose
 * reportClass only rejects a null argument, through Kotlin's checkNotNullParameter, and otherwise
 * does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public interface ReportSink {

    void reportClass(@NonNull ClassInfo classDescriptor);

    final class NoOpReporter implements ReportSink {

        @NonNull
        public static final ReportSink.NoOpReporter INSTANCE = new ReportSink.NoOpReporter();

        private NoOpReporter() {
        }

        @Override
        public void reportClass(@NonNull ClassInfo classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        }
    }
}
