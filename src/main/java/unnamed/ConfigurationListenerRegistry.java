package unnamed;

import android.content.res.Configuration;

/**
 * Adds and removes listeners that receive a Configuration.
 */
public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(@KtNotNull ResultConsumer<Configuration> listener);
    void removeOnConfigurationChangedListener(@KtNotNull ResultConsumer<Configuration> listener);
}
