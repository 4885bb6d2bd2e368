/*
 * Provides one shared handle that serves as both child handle and parent job but does nothing.
 * Dispose is empty, childCancelled always answers false, and getParent always returns null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@InternalApiMarker
public final class NonDisposableHandle implements ChildHandle, ParentJob {

	@NonNull
	public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

	private NonDisposableHandle() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean childCancelled(@NonNull Throwable cause) {
		return false;
	}

	@Override
	@Nullable
	public kotlinx.coroutines.t getParent() {
		return null;
	}

	@Override
	@NonNull
	public String toString() {
		return "NonDisposableHandle";
	}
}
