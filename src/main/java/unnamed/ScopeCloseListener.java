package unnamed;

import androidx.annotation.NonNull;
import org.koin.core.scope.Scope;

public interface ScopeCloseListener {
    /**
     * Receives the Koin scope whose closing triggered this callback.
     */
    void onScopeClose(@NonNull Scope scope);
}
