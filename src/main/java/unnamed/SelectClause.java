/*
 * Describes a select clause by its clause object and three functions: registration, result
 * processing, and a cancellation-handler builder that may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

@InlineOnly
public interface SelectClause {
    @NonNull
    Object getClauseObject();

    @Nullable
    ComposeFunction3<SelectInstance<?>, Object, Object, UnaryFunction2<Throwable, Unit>> getOnCancellationConstructor();

    @NonNull
    ComposeFunction3<Object, Object, Object, Object> getProcessResFunc();

    @NonNull
    ComposeFunction3<Object, SelectInstance<?>, Object, Unit> getRegFunc();
}
