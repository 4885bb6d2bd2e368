/*
 * Holds a single private path string constant with a version suffix.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BffEndpoints {
	@NotNull
	private static final String MY_RECOMMENDATIONS_BFF = "my-recommendations/v1";
}
