package unnamed;

import androidx.annotation.NonNull;

import com.zalviria.sdk.StudyEvent;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): an
 * action sent to the SDK's state machine, named by its identifier; the actions that carry more
 * (IdentifiedRequest, ZalviRiaIdentifierData, ...) extend it.
 */
public class ActionEvent {

    @NonNull
    public final StudyEvent type;

    public ActionEvent(@NonNull StudyEvent identifier) {
        this.type = identifier;
    }
}
