package unnamed;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.concurrent.Executor;

/**
 * Builds an Encoder from config; an unusable config raises InvalidConfigException.
 */
public interface EncoderFactory {
    @NonNull2
    Encoder createEncoder(@NonNull2 Executor executor, @NonNull2 EncoderConfig config) throws InvalidConfigException;
}
