/*
 * Exposes a non-null causing Exception and a recoverable flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@RetentionMarker
public interface RecoverableFailure {

    public boolean getRecoverable();

    @NotNull
    public Exception getCause();
}
