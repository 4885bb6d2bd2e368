package unnamed;

import androidx.annotation.NonNull;

import com.zalviria.sdk.StudyEvent;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * action the task controller takes for a device change ({@code TaskController}'s {@code DeviceChanged} branch
 * casts to it and reads nothing more from it).
 */
public class DeviceEvent extends ActionEvent {

    public DeviceEvent(@NonNull StudyEvent identifier) {
        super(identifier);
    }
}
