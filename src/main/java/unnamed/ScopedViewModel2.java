/*
 * A ViewModel that owns a Koin scope created with it and closes that scope when the ViewModel is
 * cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.scope.Scope;

@ScopedMarker
public abstract class ScopedViewModel2 extends ViewModel implements KoinScopeComponent {

    @NotNull
    private final Scope scope = KoinScopeComponentKt.createScope(this, this);

    public void onCloseScope() {

    }

    @Override
    @DeprecatedApi(message = "not used internaly anymore")
    public void closeScope() {
        KoinScopeComponent.ScopeOwnerDefaults.closeScope(this);
    }

    @NotNull
    @Override
    public Koin getKoin() {
        return KoinScopeComponent.ScopeOwnerDefaults.getKoin(this);
    }

    @NotNull
    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Subclasses can use onCloseScope to act while the scope is still open.
        onCloseScope();
        getScope().close();
    }
}
