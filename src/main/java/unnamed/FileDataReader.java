package unnamed;

import java.io.File;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * Interface that describe how to read a {@link File} with data.
 */
public interface FileDataReader {
    /**
     * Read the {@link File} with given data.
     *
     * @param file {@link File} that is going to be read.
     * @return A list of {@link AnalyticsEvent3} with the result of file reading operation.
     */
    @NonNull
    @DownloadApiMarker
    List<AnalyticsEvent3> readData(@NonNull File file);
}
