package unnamed;

import androidx.annotation.NonNull;

/**
 * An interface which configures a {@link ConfigBuilder}.
 */
public interface RequestConfigurer {
    /**
     * Applies additional configuration to the given builder.
     */
    void configure(@NonNull ConfigBuilder<?> request);
}
