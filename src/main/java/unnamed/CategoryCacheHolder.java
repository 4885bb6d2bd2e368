/*
 * Singleton Koin component that looks up the CategoryCache from dependency injection each time
 * getCategoryCache is called. The lookup uses the object's own scope when it is a KoinScopeOwner.
 * Otherwise it uses the root scope of the Koin instance that getKoin returns, and it asks that
 * scope for a CategoryCache with no qualifier and no parameters.
 */
package unnamed;

import com.evtetec.android.core.utils.category.CategoryCache;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPartialAdExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PartialAdExt.kt\ncom/horizon/android/core/utils/PartialAdExtComponent\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,21:1\n41#2,6:22\n48#2:29\n136#3:28\n108#4:30\n*S KotlinDebug\n*F\n+ 1 PartialAdExt.kt\ncom/horizon/android/core/utils/PartialAdExtComponent\n*L\n19#1:22,6\n19#1:29\n19#1:28\n19#1:30\n*E\n"})
public final class CategoryCacheHolder implements KoinComponent {

    @NotNull
    public static final CategoryCacheHolder INSTANCE = new CategoryCacheHolder();

    private CategoryCacheHolder() {
    }

    @NotNull
    public final CategoryCache getCategoryCache() {
        Scope scope;
        Koin koin;
        if ((Object) this instanceof KoinScopeOwner) {
            scope = ((KoinScopeOwner) (Object) this).getScope();
        } else {
            koin = getKoin();
            scope = koin.getScopeRegistry().getRootScope();
        }
        // Resolves the definition again on every call; whether the same instance comes back
        // depends on how CategoryCache is declared in the module.
        return (CategoryCache) scope.get(Reflection.getOrCreateKotlinClass(CategoryCache.class), null, null);
    }

    @Override
    @NotNull
    public Koin getKoin() {
        // Uses the default global Koin context, so Koin must be started before getCategoryCache is
        // called.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
