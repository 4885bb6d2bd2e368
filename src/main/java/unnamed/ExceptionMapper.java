/*
 * Abstract lookup giving, for a throwable class, a non-null UnaryFunction2 over throwables.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ExceptionMapper {

    @NotNull
    public abstract UnaryFunction2<Throwable, Throwable> get(@NotNull Class<? extends Throwable> cls);
}
