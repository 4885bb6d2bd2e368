/*
 * Singleton that looks up the Home screen's database adapter and image manager in Koin on every
 * call. Both getters use the same lookup, asking for the class with no qualifier and no
 * parameters. Nothing is cached here, so the Koin module definitions decide whether each call gets
 * a shared instance or a new one.
 */
package unnamed;

import com.evtetec.android.core.utils.images.ImageManager;

import org.koin.core.Koin;

import nl.brisabex.android.persistence.BrisabexDbAdapter;
import org.koin.core.component.KoinScopeComponent;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.component.KoinComponent;

/**
 * Small injection component helper class for the Home screen.
 */
@SourceDebugExtension("SMAP\nHomeScreenAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeScreenAdapter.kt\nnl/brisabex/android/features/homepage/Component\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,178:1\n41#2,6:179\n48#2:186\n41#2,6:188\n48#2:195\n136#3:185\n136#3:194\n108#4:187\n108#4:196\n*S KotlinDebug\n*F\n+ 1 HomeScreenAdapter.kt\nnl/brisabex/android/features/homepage/Component\n*L\n175#1:179,6\n175#1:186\n176#1:188,6\n176#1:195\n175#1:185\n176#1:194\n175#1:187\n176#1:196\n*E\n")
public final class HomeScreenComponent implements KoinComponent {
    @NonNull
    public static final HomeScreenComponent INSTANCE = new HomeScreenComponent();

    private HomeScreenComponent() {
    }

    // Resolves from the component's own scope if it has one, else from the root scope.
    @NonNull
    public final BrisabexDbAdapter getDbAdapter() {
        // This final class implements only KoinComponent, so the instanceof test is false and the
        // lookup always goes to the root scope of the Koin instance from getKoin.
        return (BrisabexDbAdapter) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope()
                : getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(BrisabexDbAdapter.class), null, null);
    }

    @NonNull
    public final ImageManager getImageManager() {
        // Same lookup as getDbAdapter, keyed on ImageManager; if no definition exists, Koin's get
        // throws rather than returning null.
        return (ImageManager) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope()
                : getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ImageManager.class), null, null);
    }

    @Override
    @NonNull
    public Koin getKoin() {
        // Uses the interface's default implementation, which returns the globally started Koin
        // instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
