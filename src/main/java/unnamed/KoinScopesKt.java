/*
 * Finds the Koin scope for an Android component. It checks ScopeOwner first, then KoinScopeOwner,
 * and uses that scope if either matches. Otherwise it returns the root scope of the component's
 * own Koin when it is a KoinComponent, or else the root scope of the Koin held in
 * KoinContextHolder.
 */
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class KoinScopesKt {
   @NonNull
   @KoinApi
   public static final Scope getKoinScope(@NonNull ComponentCallbacks $this$koinScope) {
      // A null receiver fails here through the Kotlin intrinsic, before any type checks run.
      Intrinsics.checkNotNullParameter($this$koinScope, "<this>");
      if ($this$koinScope instanceof ScopeOwner) {
         return ((ScopeOwner)$this$koinScope).getScope();
      } else if ($this$koinScope instanceof KoinScopeOwner) {
         return ((KoinScopeOwner)$this$koinScope).getScope();
      } else {
         // Fall back to the root scope of the global Koin instance
         return $this$koinScope instanceof KoinComponent ? ((KoinComponent)$this$koinScope).getKoin().getScopeRegistry().getRootScope() : KoinContextHolder.INSTANCE.get().getScopeRegistry().getRootScope();
      }
   }
}
