package unnamed;

import androidx.annotation.NonNull;

/** An interface that signals that an activity handles the onUserLeaveHint() call */
public interface UserLeaveHintRegistry {

    /**
     * Adds a listener that will be called when the activity's onUserLeaveHint method is called.
     *
     * @see #removeOnUserLeaveHintListener(Runnable)
     */
    void addOnUserLeaveHintListener(@NonNull Runnable listener);

    /**
     * Removes a listener that was previously added
     *
     * @see #addOnUserLeaveHintListener(Runnable)
     */
    void removeOnUserLeaveHintListener(@NonNull Runnable listener);
}
