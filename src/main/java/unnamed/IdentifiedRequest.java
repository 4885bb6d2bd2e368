package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class IdentifiedRequest extends ActionEvent {

    @Nullable
    public String label;

    public IdentifiedRequest(@NonNull com.zalviria.sdk.h studyEvent) {
        Intrinsics.checkNotNullParameter(studyEvent, "identifier");
        // A null identifier is rejected before the superclass receives it.
        super(studyEvent);
    }
}
