package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Reports whether the submit button is visible.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SubmitButtonHost {
	/**
	 * RestrictTo limits this to the library group; returns current visibility.
	 */
	boolean isSubmitButtonVisible();
}
