/*
 * A job handler that disposes its child handle each time it is invoked, whatever throwable it
 * gets, including null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DisposeOnCancelHandler extends JobNode {
    @NonNull
    private final ChildHandle handle;

    public DisposeOnCancelHandler(@NonNull ChildHandle childHandle) {
        this.handle = childHandle;
    }

    @Override
    public void invoke(@Nullable Throwable th) {
        this.handle.dispose();
    }
}
