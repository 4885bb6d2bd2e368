/*
 * Maps ripple instances to host views in both directions using two maps. set and remove keep the
 * two maps in step, and each get overload looks up one direction.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;

import java.util.LinkedHashMap;
import java.util.Map;

/* RippleHostMap stores the mapping between a ripple instance and a RippleHostView.
* It keeps a 1:1 mapping between these elements.
*/
@SourceDebugExtension("SMAP\nRippleContainer.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RippleContainer.android.kt\nandroidx/compose/material/ripple/RippleHostMap\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,185:1\n1#2:186\n*E\n")
public final class RippleHostMap {

    /**
     * LinkedHashMap keeps the pairs in insertion order.
     */
    @NotNull
    private final Map<AndroidRippleIndicationInstance, RippleHostView> indicationToHostMap = new LinkedHashMap<>();
    @NotNull
    private final Map<RippleHostView, AndroidRippleIndicationInstance> hostToIndicationMap = new LinkedHashMap<>();

    @Nullable
    public final RippleHostView get(@NotNull AndroidRippleIndicationInstance androidRippleIndicationInstance) {
        return this.indicationToHostMap.get(androidRippleIndicationInstance);
    }

    @Nullable
    public final AndroidRippleIndicationInstance get(@NotNull RippleHostView host) {
        return this.hostToIndicationMap.get(host);
    }

    public final void remove(@NotNull AndroidRippleIndicationInstance androidRippleIndicationInstance) {
        // The host is read before the forward entry is removed so that its reverse entry can be
        // found and dropped. An instance with no host only triggers the forward remove, which does
        // nothing.
        RippleHostView host = this.indicationToHostMap.get(androidRippleIndicationInstance);
        if (host != null) {
            this.hostToIndicationMap.remove(host);
        }
        this.indicationToHostMap.remove(androidRippleIndicationInstance);
    }

    /**
     * Only the two new entries are written. An earlier pairing of either argument stays in the
     * opposite map unless it was removed first.
     */
    public final void set(@NotNull AndroidRippleIndicationInstance androidRippleIndicationInstance, @NotNull RippleHostView host) {
        this.indicationToHostMap.put(androidRippleIndicationInstance, host);
        this.hostToIndicationMap.put(host, androidRippleIndicationInstance);
    }
}
