package unnamed;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the status of the timer.
 */
@RestrictTo({ RestrictTo.Scope.LIBRARY_GROUP })
public interface TimerStatusProvider {
    /**
     * The flow of the timer status.
     */
    @NotNull
    DataFlow<TimerStatus> getTimerFlow();

    /**
     * Ask the controller to update the status of the timer.
     */
    void refreshStatus();
}
