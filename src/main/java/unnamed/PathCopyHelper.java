/*
 * Acts as a copy action for a file-tree copy. Each source entry is copied to its target unless
 * both are directories, and the walk is always told to continue. A single shared INSTANCE is used
 * because the constructor is private.
 */
package unnamed;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Arrays;

import kotlin.io.path.CopyActionContext;
import kotlin.io.path.CopyActionResult;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@q25
public final class PathCopyHelper implements CopyActionContext {

    @NotNull
    public static final PathCopyHelper INSTANCE = new PathCopyHelper();

    private PathCopyHelper() {
    }

    @Override
    @NotNull
    public CopyActionResult copyToIgnoringExistingDirectory(@NotNull Path source, @NotNull Path target, boolean followLinks) {
        try {
            Intrinsics.checkNotNullParameter(source, "<this>");
            Intrinsics.checkNotNullParameter(target, "target");
            // The followLinks flag controls only how the source is inspected and copied. The same
            // options array is used for both Files.isDirectory and Files.copy.
            LinkOption[] linkOptions = LinkOptionsHelper.INSTANCE.toLinkOptions(followLinks);
            // a directory copied onto an existing directory is left as it is
            if (!Files.isDirectory(source, (LinkOption[]) Arrays.copyOf(linkOptions, linkOptions.length)) || !Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
                Path copy = Files.copy(source, target, (CopyOption[]) Arrays.copyOf(linkOptions, linkOptions.length));
                Intrinsics.checkNotNullExpressionValue(copy, "copy(...)");
            }
            return CopyActionResult.CONTINUE;
        } catch (Throwable undeclared) {
            // Any failure, including an IOException from Files.copy, leaves through rethrow
            // unchanged even though the method declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // passes checked exceptions through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
