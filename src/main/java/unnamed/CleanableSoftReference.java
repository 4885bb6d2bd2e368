/*
 * Soft reference registered on a CleanupQueue's reference queue; creating one also drains that
 * queue through cleanUp.
 */
package unnamed;

import java.lang.ref.SoftReference;
import androidx.annotation.Keep;
import androidx.compose.runtime.Stable;

@Keep
@Stable
@InternalMarker
public abstract class CleanableSoftReference<T> extends SoftReference<T> implements Cleanable {
    public CleanableSoftReference(@MaybeNullable T ref, CleanupQueue queue) {
        super(ref, queue.queue);
        queue.cleanUp();
    }
}
