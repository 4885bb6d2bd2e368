package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.activity.OnBackPressedDispatcher;

/**
 * Represents a class that provides an {@link OnBackPressedDispatcher}
 * via {@link #getOnBackPressedDispatcher()}.
 */
public interface OnBackPressedOwner extends LifecycleProvider {

    /**
     * Get the {@link OnBackPressedDispatcher} of this class.
     *
     * @return the {@link OnBackPressedDispatcher} of this class.
     */
    @NotNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
