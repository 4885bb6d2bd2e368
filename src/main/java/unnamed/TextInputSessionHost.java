/*
 * Kotlin suspend-style entry point that runs a caller's block on an input session; the block
 * receives a ComposedCallback and a Continuation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@TextInputApiMarker
public interface TextInputSessionHost {

    /**
     * Runs the [block] on an input session.
     */
    @Nullable
    public Object textInputSession(@NonNull Function2<? super ComposedCallback, ? super Continuation<?>, ?> block, @NonNull Continuation<?> continuation);
}
