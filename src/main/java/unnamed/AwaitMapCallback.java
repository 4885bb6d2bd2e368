/*
 * Bridges the map's ready callback to a suspended coroutine: it holds the continuation a caller is
 * waiting on and, when the map is delivered, resumes that continuation with the map as a
 * successful result.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nMapFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapFragment.kt\ncom/google/maps/android/ktx/MapFragmentKt$awaitMap$2$1\n*L\n1#1,38:1\n*E\n")
public final class AwaitMapCallback implements OnMapReadyCallback {
   final CancellableContinuation<GoogleMap> continuation;

   public AwaitMapCallback(CancellableContinuation<? super GoogleMap> continuation) {
      // Unchecked cast so the map can be passed to resumeWith; a consumer of a supertype of
      // GoogleMap also accepts a GoogleMap.
      this.continuation = (CancellableContinuation<GoogleMap>) continuation;
   }

   @Override
   public final void onMapReady(@NonNull GoogleMap it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Continuation completion = this.continuation;
      Result.Companion companion = Result.Companion;
      completion.resumeWith(Result.constructor_impl(it));
   }
}
