/*
 * A function of any arity whose invoke receives every argument in one Object array.
 */
package unnamed;

import androidx.annotation.NonNull;

@SinceVersion(
        version = "1.3"
)
public interface VarargsInvocable<R> extends BaseFunction<R>, FunctionWithArity<R> {
    @Override
    int getArity();

    R invoke(@NonNull Object... args);
}
