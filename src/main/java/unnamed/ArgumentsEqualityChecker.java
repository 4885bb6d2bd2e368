package unnamed;

import androidx.annotation.NonNull;

/**
 * Checks whether two sets of call arguments are identical.
 */
public interface ArgumentsEqualityChecker {

    /**
     * @param a first call arguments
     * @param b second call arguments
     * @return true if the arguments are identical
     **/
    boolean identicalArguments(@NonNull CallArguments a, @NonNull CallArguments b);
}
