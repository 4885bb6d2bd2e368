/*
 * Describes an encoder configuration: it supplies the input timebase, MIME type and codec profile,
 * and converts itself to a MediaFormat, throwing InvalidConfigException when that fails.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.media.MediaFormat;

import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.encoder.InvalidConfigException;

@ocd(21)
public interface xn4 {
    public static final int CODEC_PROFILE_NONE = -1;

    @NonNull
    Timebase getInputTimebase();

    @NonNull
    String getMimeType();

    int getProfile();

    @NonNull
    MediaFormat toMediaFormat() throws InvalidConfigException;
}
