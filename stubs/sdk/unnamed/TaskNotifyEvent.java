package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviria.sdk.StudyEvent;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * task's intercept and URL-condition actions, carrying the condition that was met.
 */
public class TaskNotifyEvent extends ActionEvent {

    @Nullable
    public UrlConditionModel conditionModel;

    public TaskNotifyEvent(@NonNull StudyEvent identifier) {
        super(identifier);
    }
}
