package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviria.sdk.StudyEvent;

import org.json.JSONArray;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * web view's "nextState" action, carrying the answered questions and the hidden ones that the
 * questionnaire states submit.
 */
public class NextStateAction extends ActionEvent {

    @Nullable
    public JSONArray questions;

    @Nullable
    public JSONArray hiddenQuestions;

    public NextStateAction(@NonNull StudyEvent identifier) {
        super(identifier);
    }
}
