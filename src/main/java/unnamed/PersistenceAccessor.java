/*
 * Provides one shared, Koin-aware accessor that resolves the database adapter from Koin on each
 * call. getKoin falls back to the component defaults, and getDbAdapter picks a scope before asking
 * Koin for the adapter type with no qualifier or parameters.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

import nl.brisabex.android.persistence.BrisabexDbAdapter;

@SourceDebugInfo("SMAP\nImageSharingRepoTasks.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ImageSharingRepoTasks.kt\nnl/brisabex/android/datamodel/Component\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,134:1\n41#2,6:135\n48#2:142\n136#3:141\n108#4:143\n*S KotlinDebug\n*F\n+ 1 ImageSharingRepoTasks.kt\nnl/brisabex/android/datamodel/Component\n*L\n132#1:135,6\n132#1:142\n132#1:141\n132#1:143\n*E\n")
public final class PersistenceAccessor implements KoinAware {
    @NonNull
    public static final PersistenceAccessor INSTANCE = new PersistenceAccessor();

    private PersistenceAccessor() {
    }

    @Override
    @NonNull
    public Koin getKoin() {
        // Delegates to the default Koin instance lookup used by components.
        return KoinAware.KoinComponentDefaults.getKoin(this);
    }

    @NonNull
    public final BrisabexDbAdapter getDbAdapter() {
        Scope obj;
        // Uses the object's own scope when it is a scope owner, otherwise the root scope of the
        // Koin instance from getKoin.
        if ((Object) this instanceof KoinScopeOwner) {
            obj = ((KoinScopeOwner) (Object) this).getScope();
        } else {
            obj = getKoin().getScopeRegistry().getRootScope();
        }
        // Koin throws at runtime if no BrisabexDbAdapter definition is registered in the chosen
        // scope.
        return (BrisabexDbAdapter) obj.get(Reflection.getOrCreateKotlinClass(BrisabexDbAdapter.class), null, null);
    }
}
