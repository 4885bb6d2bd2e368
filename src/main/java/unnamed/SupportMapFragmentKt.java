/*
 * Suspends a coroutine until a SupportMapFragment's map is ready. A cancellable continuation is
 * built around the caller's continuation and handed to MapReadyCallback through getMapAsync, and
 * then its result is returned. If the map has already arrived, getResult returns the GoogleMap
 * directly. Otherwise it returns the suspend marker, and the caller waits until MapReadyCallback
 * resumes it.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import kotlinx.coroutines.CancellableContinuationImpl;

@SourceDebugExtension("SMAP\nSupportMapFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupportMapFragment.kt\ncom/google/maps/android/ktx/SupportMapFragmentKt\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,38:1\n314#2,11:39\n*S KotlinDebug\n*F\n+ 1 SupportMapFragment.kt\ncom/google/maps/android/ktx/SupportMapFragmentKt\n*L\n33#1:39,11\n*E\n")
public final class SupportMapFragmentKt {
    @Nullable
    public static final Object awaitMap(@NotNull SupportMapFragment $this$awaitMap, @NotNull Continuation<? super GoogleMap> $completion) {
        Continuation intercepted = CoroutineIntrinsics.intercepted($completion);
        // Built on the intercepted continuation so that the resume runs on the caller's
        // dispatcher; initCancellability ties this wait to the caller's job before the callback is
        // registered.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(intercepted, 1);
        cancellable.initCancellability();
        CancellableContinuationImpl continuation = cancellable;
        $this$awaitMap.getMapAsync(new MapReadyCallback(continuation));
        Object result = cancellable.getResult();
        // The debug probe records the suspension only when the call actually suspends, not when
        // the map was returned at once.
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbes.probeCoroutineSuspended($completion);
        }
        return result;
    }

    /**
     * Repeats awaitMap's steps between the inline markers that delimit the body to be inlined at
     * call sites; the public path does not use this private copy.
     */
    private static final Object awaitMap$$forInline(SupportMapFragment $this$awaitMap, Continuation<? super GoogleMap> $completion) {
        InlineMarker.mark(0);
        Continuation intercepted = CoroutineIntrinsics.intercepted($completion);
        CancellableContinuationImpl cancellable$iv = new CancellableContinuationImpl(intercepted, 1);
        cancellable$iv.initCancellability();
        MapReadyCallback callback = new MapReadyCallback(cancellable$iv);
        $this$awaitMap.getMapAsync(callback);
        Unit unit = Unit.INSTANCE;
        Object result$iv = cancellable$iv.getResult();
        if (result$iv == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbes.probeCoroutineSuspended($completion);
        }
        InlineMarker.mark(1);
        return result$iv;
    }
}
