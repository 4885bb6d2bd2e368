package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;

/**
 * File path and position of a source element.
 */
public interface SourceLocation {
    /**
     * Path of the file containing the element.
     */
    @fqa
    String getFilePath();

    /**
     * Position of the element within that file.
     */
    @fqa
    Position getPosition();
}
