/*
 * Holds two private string constants naming location-open actions, one of them a compose variant.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LocationActionConstants {
    @NonNull
    private static final String ACTION = "horizon.action.location.open";
    @NonNull
    private static final String ACTION_COMPOSE = "horizon.action.location.compose.open";
}
