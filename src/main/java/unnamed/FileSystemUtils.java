package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** File helpers for {@link UvNode} trees. */
public final class FileSystemUtils {
    /**
     * Returns whether an ancestor of {@code node} refers to the same file as {@code node}.
     *
     * Keys are compared when both nodes have one; otherwise {@link Files#isSameFile} decides,
     * and an I/O or security failure counts as no match.
     */
    public static final boolean createsCycle(UvNode node) {
        // Walks every ancestor up to the root and stops at the first match.
        for (UvNode ancestor = node.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
            Object ancestorKey = ancestor.getKey();
            Object nodeKey;
            boolean same;
            // Keys are compared only when both nodes have one. If either is null, the paths are
            // compared on disk instead.
            if (ancestorKey != null) {
                Object key = node.getKey();
                same = key != null;
                nodeKey = key;
            } else {
                same = false;
                // Never read on this branch, because same is false.
                nodeKey = "";
            }

            if (same) {
                same = Intrinsics.areEqual(ancestorKey, nodeKey);
            } else {
                try {
                    same = Files.isSameFile(ancestor.getPath(), node.getPath());
                } catch (IOException | SecurityException e) {
                    same = false;
                }
            }

            if (same) {
                return true;
            }
        }

        return false;
    }

    /** Returns the file key of {@code path}, or null if it cannot be read. */
    public static final Object keyOf(Path path, LinkOption[] linkOptions) {
        Object key;
        try {
            LinkOption[] options = Arrays.copyOf(linkOptions, linkOptions.length);
            BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class, Arrays.copyOf(options, options.length));
            Intrinsics.checkNotNullExpressionValue(attributes, "readAttributes(...)");
            key = attributes.fileKey();
        } catch (Throwable e) {
            key = null;
        }

        return key;
    }
}
