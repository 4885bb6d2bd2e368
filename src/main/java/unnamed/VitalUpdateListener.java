/*
 * Single-method callback that receives a non-null VitalState whenever it is invoked.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface VitalUpdateListener {
    void onVitalUpdate(@NotNull VitalState state);
}
