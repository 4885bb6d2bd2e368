/*
 * Interface for types that expose a configuration of type C through getConfig.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

@RequiresApi(21)
public interface ConfigHolder<C extends Config> {
    @NonNull
    C getConfig();
}
