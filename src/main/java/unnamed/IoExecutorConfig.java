package unnamed;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;
import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Option to provide an {@link Executor} for IO operations.
 *
 * @see #OPTION_IO_EXECUTOR
 */
@RequiresApi(21)
public interface IoExecutorConfig extends androidx.camera.core.impl.ReadableConfig {

    /**
     * Option for providing an IO executor.
     */
    Config.Option<Executor> OPTION_IO_EXECUTOR =
            Config.Option.create("camerax.core.io.ioExecutor", Executor.class);

    @Nullable
    default Executor getIoExecutor(@Nullable Executor valueIfMissing) {
        return retrieveOption(OPTION_IO_EXECUTOR, valueIfMissing);
    }

    @NonNull
    default Executor getIoExecutor() {
        return retrieveOption(OPTION_IO_EXECUTOR);
    }

    /**
     * Builder for an {@link IoExecutorConfig}.
     *
     * @param <B> The type of the builder for this configuration.
     */
    interface Builder<B> {
        /**
         * Sets the executor used for IO operations.
         *
         * @param executor The executor to be used for IO operations.
         * @return the current Builder.
         */
        @NonNull
        B setIoExecutor(@NonNull Executor executor);
    }
}
