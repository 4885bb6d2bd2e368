package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.reflect.jvm.internal.impl.incremental.components.Position;

/**
 * File path and position of a source element.
 */
public interface SourceLocation {
    /**
     * Path of the file containing the element.
     */
    @NotNull
    String getFilePath();

    /**
     * Position of the element within that file.
     */
    @NotNull
    Position getPosition();
}
