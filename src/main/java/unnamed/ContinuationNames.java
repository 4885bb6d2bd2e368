/*
 * Holds the qualified name of the experimental coroutines Continuation type.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ContinuationNames {
    @NonNull
    public static final FqName EXPERIMENTAL_CONTINUATION_FQ_NAME = new FqName("kotlin.coroutines.experimental.Continuation");
}
