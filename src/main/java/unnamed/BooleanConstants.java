/*
 * Holds one shared BooleanLiteral set to false, visible within the package.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BooleanConstants {
    @NotNull
    static final BooleanLiteral Falsey = new BooleanLiteral(false);
}
