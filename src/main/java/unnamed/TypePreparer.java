/*
 * Abstract step that turns a TypeModel into a prepared, non-null TypeModel.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class TypePreparer {

    @NotNull
    public abstract TypeModel prepareType(@NotNull TypeModel postRequest);
}
