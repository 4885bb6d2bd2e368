package unnamed;

import androidx.annotation.NonNull;

/**
 * A validator provides the criteria which determine whether a ViewState is currently valid.
 */
public interface Validator {

    /**
     * Check whether the given ViewState is currently valid.
     */
    boolean isValid(@NonNull ViewState state);
}
