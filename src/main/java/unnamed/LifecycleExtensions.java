/*
 * Runs a callback each time a lifecycle owner reaches the resumed state by adding an observer to
 * its lifecycle. Nothing here removes that observer, so the callback fires on every resume and not
 * just the first.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class LifecycleExtensions {

	/**
	 * Registers an observer that invokes [callback] every time the owner's lifecycle reaches the resumed state.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	public static void repeatOnResume(@NonNull LifecycleProvider $this$repeatOnResume, @NonNull Function0<Unit> callback) {
		Intrinsics.checkNotNullParameter($this$repeatOnResume, "<this>");
		Intrinsics.checkNotNullParameter(callback, "callback");
		// Each call adds a separate observer, so calling this twice on one owner runs the callback
		// twice per resume.
		$this$repeatOnResume.getLifecycle().addObserver(new ApplicationLifecycleObserver() {
			@Override
			public void onResume(@NonNull LifecycleProvider owner) {
				Intrinsics.checkNotNullParameter(owner, "owner");
				callback.invoke();
			}
		});
	}
}
