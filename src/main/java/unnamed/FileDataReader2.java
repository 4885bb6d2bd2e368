/*
 * Turns a given file into a value of type T through one annotated read method.
 */
package unnamed;

import java.io.File;
import androidx.annotation.NonNull;

public interface FileDataReader2<T> {

    @DownloadApiMarker
    T readData(@NonNull File file);
}
