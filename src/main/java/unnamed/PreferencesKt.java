/*
 * Factory functions for DataStore preferences. create copies its varargs and delegates to
 * createMutable, so both fill the map through the same putAll path. createEmpty builds an instance
 * with no pairs.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Arrays;

public final class PreferencesKt {
	@NonNull
	@JvmName(
	name = "create"
	)
	public static final Preferences create(@NonNull Preferences.Pair<?>... pairs) {
		Intrinsics.checkNotNullParameter(pairs, "pairs");
		return createMutable(Arrays.copyOf(pairs, pairs.length));
	}

	@NonNull
	@JvmName(
	name = "createEmpty"
	)
	public static final Preferences createEmpty() {
		// createEmpty and createMutable differ only in the boolean passed to the
		// MutablePreferences constructor.
		return new MutablePreferences(null, true, 1, null);
	}

	@NonNull
	@JvmName(
	name = "createMutable"
	)
	public static final MutablePreferences createMutable(@NonNull Preferences.Pair<?>... pairs) {
		Intrinsics.checkNotNullParameter(pairs, "pairs");
		MutablePreferences preferences = new MutablePreferences(null, false, 1, null);
		preferences.putAll(Arrays.copyOf(pairs, pairs.length));
		return preferences;
	}
}
