package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.media.MediaFormat;

/**
 * Interface that can provide the {@link MediaFormat} for a Codec.
 */
@RequiresApi(21)
public interface MediaFormatProvider {

    /**
     * Returns the {@link MediaFormat} of a given Codec.
     *
     * <p>Returns {@code null} if MediaFormat isn't ready.
     */
    @Nullable
    MediaFormat getMediaFormat();
}
