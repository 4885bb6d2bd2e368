/*
 * Non-instantiable holder for the single string constant NEARBY_ID, with a singleton INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NearbyConstants {

	@NotNull
	public static final String NEARBY_ID = "f2";
	@NotNull
	public static final NearbyConstants INSTANCE = new NearbyConstants();

	private NearbyConstants() {}
}
