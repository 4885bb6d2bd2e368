/*
 * Declares one path copy action taking a source, a target and a follow-links flag and returning a
 * CopyActionResult.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

@PathApiMarker
@SinceVersion(version = "1.8")
public interface PathCopier {
    @NonNull
    CopyActionResult copyToIgnoringExistingDirectory(@NonNull Path source, @NonNull Path target, boolean followLinks);
}
