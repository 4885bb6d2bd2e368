/*
 * Singleton Koin component that looks up the ModuleConfig registered for dependency injection.
 * getModuleConfig picks a scope and then resolves the config from it by class, with no qualifier
 * and no parameters.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Reflection;
import com.evtetec.android.feature.vip.config.ModuleConfig;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;

@SourceDebugInfo("SMAP\nVipCarFinanceViewController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipCarFinanceViewController.kt\nnl/brisabex/android/features/vip/controllers/Component\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,54:1\n41#2,6:55\n48#2:62\n136#3:61\n108#4:63\n*S KotlinDebug\n*F\n+ 1 VipCarFinanceViewController.kt\nnl/brisabex/android/features/vip/controllers/Component\n*L\n52#1:55,6\n52#1:62\n52#1:61\n52#1:63\n*E\n")
public final class ModuleConfigAccessor implements KoinComponent {
    @NonNull
    public static final ModuleConfigAccessor INSTANCE = new ModuleConfigAccessor();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private ModuleConfigAccessor() {
    }

    @Override
    @NonNull
    public Koin getKoin() {
        // Delegates to the default Koin lookup for components.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @NonNull
    public final ModuleConfig getModuleConfig() {
        Scope scope;
        // A KoinScopeOwner would supply its own scope; otherwise the lookup uses the Koin root
        // scope.
        if ((Object) this instanceof KoinScopeOwner) {
            scope = ((KoinScopeOwner) (Object) this).getScope();
        } else {
            scope = getKoin().getScopeRegistry().getRootScope();
        }
        // The cast relies on the scope holding a definition for ModuleConfig.
        return (ModuleConfig) scope.get(Reflection.getOrCreateKotlinClass(ModuleConfig.class), null, null);
    }
}
