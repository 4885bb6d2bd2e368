/*
 * Singleton Koin component that looks up the chat module's MessageFeatureFlags on demand, so
 * callers can read feature flags without holding a Koin reference. The flags are fetched again on
 * each getModuleConfig call, not cached here.
 */
package unnamed;

import nl.brisabex.android.chat.MessageFeatureFlags;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.component.KoinComponent;

@SourceDebugExtension({"SMAP\nSupportedAttachmentType.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupportedAttachmentType.kt\nnl/brisabex/android/datamodel/chat/Component\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,63:1\n41#2,6:64\n48#2:71\n136#3:70\n108#4:72\n*S KotlinDebug\n*F\n+ 1 SupportedAttachmentType.kt\nnl/brisabex/android/datamodel/chat/Component\n*L\n35#1:64,6\n35#1:71\n35#1:70\n35#1:72\n*E\n"})
public final class ChatModuleConfigHolder implements KoinComponent {

    @NotNull
    public static final ChatModuleConfigHolder INSTANCE = new ChatModuleConfigHolder();

    private ChatModuleConfigHolder() {
    }

    @NotNull
    public final MessageFeatureFlags getModuleConfig() {
        // This class is final and implements only KoinComponent, so the instanceof test is false
        // and the lookup goes to the registry's root scope, with no qualifier and no parameters.
        return (MessageFeatureFlags) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(MessageFeatureFlags.class), null, null);
    }

    @Override
    @NotNull
    public Koin getKoin() {
        // Uses KoinComponent's default implementation, which gives the global Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
