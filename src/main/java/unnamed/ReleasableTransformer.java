/*
 * Declares a non-null input-to-output conversion plus a release hook.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ReleasableTransformer<I, O> {
    void release();

    @NonNull
    @Mutator
    O transform(@NonNull I input);
}
