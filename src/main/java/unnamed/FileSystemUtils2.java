/*
 * Helpers over an okio FileSystem. createFile makes an empty file only when none exists.
 * deleteContents removes everything inside a directory, recursively, but keeps the directory
 * itself.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okio.FileSystem;
import okio.Path;
import org.jetbrains.annotations.NotNull;

public final class FileSystemUtils2 {
  public static final void createFile(@NotNull FileSystem fileSystem, @NotNull Path file) throws IOException {
    if (
        !fileSystem.exists(file)) {
      // Opening a sink creates the file, and closing it at once leaves it empty.
      NightModeUtils.closeQuietly(fileSystem.sink(file));
    }
  }

  public static final void deleteContents(@NotNull FileSystem fileSystem, @NotNull Path dir) {
    List<Path> children;
    try {
      try {
        children = fileSystem.list(dir);
      } catch (FileNotFoundException e) {
        // A directory that does not exist counts as already empty, so nothing is thrown.
        return;
      }

      IOException firstException = null;
      Iterator<Path> iterator = children.iterator();

      while (iterator.hasNext()) {
        Path path = iterator.next();

        try {
          if (
              fileSystem.metadata(path).isDirectory()) {
            // Subdirectories are emptied first, since delete is then called on the directory
            // itself.
            deleteContents(fileSystem, path);
          }

          fileSystem.delete(path);
        } catch (IOException e) {
          if (firstException == null) {
            // Deletion continues after a failure so every entry is tried. Only the first error is
            // rethrown once the loop ends.
            firstException = e;
          }
        }
      }

      if (firstException != null) {
        throw firstException;
      }
    } catch (Throwable throwable) {
      // Rethrows the IOException unchecked, because the method declares no throws clause.
      throw sneakyThrow(throwable);
    }

  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
