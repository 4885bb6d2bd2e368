/*
 * Fixes the state-update listener type to InstallState, giving a named, non-generic listener.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener extends StateUpdatedListener<InstallState> {
}
