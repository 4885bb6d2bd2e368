/*
 * Creates an Encoder from an EncoderConfig and an Executor. A config that cannot be used is
 * reported with InvalidConfigException.
 */
package unnamed;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

public interface EncoderFactory {
    @NonNull
    Encoder createEncoder(@NonNull Executor executor, @NonNull EncoderConfig config) throws InvalidConfigException;
}
