/*
 * Suspends a coroutine until a MapFragment delivers its GoogleMap. Each function wraps the
 * caller's continuation in a cancellable one, registers an AwaitMapCallback that resumes it, and
 * then returns the map if it is already there, or the suspension marker so that the caller waits.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;

import kotlinx.coroutines.CancellableContinuationImpl;

@SourceDebugExtension("SMAP\nMapFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapFragment.kt\ncom/google/maps/android/ktx/MapFragmentKt\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,38:1\n314#2,11:39\n*S KotlinDebug\n*F\n+ 1 MapFragment.kt\ncom/google/maps/android/ktx/MapFragmentKt\n*L\n33#1:39,11\n*E\n")
public final class MapFragmentKt {

    // Get the GoogleMap in a coroutine or suspend function.
    /**
     * 지도를 사용할 수 있을 때 결과를 반환하는 중단 함수입니다.
     */
    @Nullable
    public static final Object awaitMap(@NonNull MapFragment $this$awaitMap,
                                        @NonNull Continuation<? super GoogleMap> $completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(CoroutineIntrinsics.intercepted($completion), 1);
        // Sets up cancellation for the caller's job before the callback is handed to the fragment.
        continuation.initCancellability();
        $this$awaitMap.getMapAsync(new AwaitMapCallback(continuation));
        // If onMapReady already ran, this holds the map; otherwise it is the suspension marker and
        // the map arrives later through resumeWith.
        Object result = continuation.getResult();
        // The debug probes are told only when the coroutine really suspends; the marker itself is
        // still returned so the caller suspends.
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    private static final Object awaitMapForInline(MapFragment $this$awaitMap,
                                                  Continuation<? super GoogleMap> $completion) {
        // Same steps as awaitMap, bracketed by inline markers 0 and 1.
        InlineMarker.mark(0);
        CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(CoroutineIntrinsics.intercepted($completion), 1);
        continuation.initCancellability();
        $this$awaitMap.getMapAsync(new AwaitMapCallback(continuation));
        Unit unit = Unit.INSTANCE;
        Object result = continuation.getResult();
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        InlineMarker.mark(1);
        return result;
    }
}
