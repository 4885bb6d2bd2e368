/*
 * Callback that adds every written file to its owner's shared list, and clears the owner's
 * complete flag whenever a write reports itself incomplete.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileCollectorListener implements FileCollector {
    final FileCollectorState owner;

    public FileCollectorListener(FileCollectorState owner) {
        this.owner = owner;
    }

    @Override
    public final void onFileWritten(FileSink fileSink, File file, boolean complete) throws IOException {
        this.owner.files.add(file);
        // Nothing here sets the flag back to true, so one incomplete file marks the whole
        // collection incomplete.
        if (!complete) {
            this.owner.complete.set(false);
        }
    }
}
