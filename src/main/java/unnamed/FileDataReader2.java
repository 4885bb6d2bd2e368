package unnamed;

import java.io.File;

public interface FileDataReader2<T> {

    @DownloadApiMarker
    T readData(@NonNull File file);
}
