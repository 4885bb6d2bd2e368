/*
 * Bridges the map SDK's ready callback to a coroutine: when the map is ready, the stored
 * continuation is resumed successfully with the GoogleMap, ending the wait started in
 * SupportMapFragmentKt.awaitMap.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import kotlin.Result;

@SourceDebugExtension("SMAP\nSupportMapFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupportMapFragment.kt\ncom/google/maps/android/ktx/SupportMapFragmentKt$awaitMap$2$1\n*L\n1#1,38:1\n*E\n")
public final class MapReadyCallback implements OnMapReadyCallback {
    final CancellableContinuation<GoogleMap> $continuation;

    public MapReadyCallback(CancellableContinuation<? super GoogleMap> continuation) {
        // The unchecked cast narrows the wildcard so that resumeWith accepts a GoogleMap.
        this.$continuation = (CancellableContinuation<GoogleMap>) continuation;
    }

    @Override
    public final void onMapReady(@NotNull GoogleMap it) {
        // A null map throws here, before the continuation is touched, so the coroutine is never
        // resumed with null.
        Intrinsics.checkNotNullParameter(it, "it");
        Continuation<GoogleMap> continuation = this.$continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructor_impl(it));
    }
}
