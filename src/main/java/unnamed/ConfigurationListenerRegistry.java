/*
 * Contract for registering and unregistering ResultConsumer listeners that take a Configuration
 * value.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.annotation.NonNull;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(@NonNull ResultConsumer<Configuration> listener);
    void removeOnConfigurationChangedListener(@NonNull ResultConsumer<Configuration> listener);
}
