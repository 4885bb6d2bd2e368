/*
 * Kotlin-style wrappers around Mockito that each check their argument is non-null, and
 * mockingDetails also throws NullPointerException if Mockito returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Arrays;

public final class MockingUtils {

	@NotNull
	public static final MockingDetails mockingDetails(@NotNull Object toInspect) {
		Intrinsics.checkParameterIsNotNull(toInspect, "toInspect");
      MockingDetails details = Mockito.mockingDetails(toInspect);
		if ((details) == null) {
			Intrinsics.throwNpe();
		}

      return details;
	}

	public static final <T> void reset(@NotNull T... mocks) {
		Intrinsics.checkParameterIsNotNull(mocks, "mocks");
      // Passes Mockito a copy of the varargs array rather than the caller's array.
      Mockito.reset(Arrays.copyOf(mocks, mocks.length));
	}

	public static final void validateMockitoUsage() {
      Mockito.validateMockitoUsage();
	}
}
