/*
 * An ActionEvent built from a required StudyEvent, with an optional, mutable label set after
 * construction.
 */
package unnamed;

import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class IdentifiedRequest extends ActionEvent {

    @Nullable
    public String label;

    public IdentifiedRequest(@NonNull com.zalviria.sdk.StudyEvent studyEvent) {
        // A null argument fails here with a NullPointerException whose message is "identifier",
        // before the superclass constructor runs.
        super(Objects.requireNonNull(studyEvent, "identifier"));
    }
}
