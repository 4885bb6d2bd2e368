/*
 * Contract for producing a ViewResult from a ViewRequest and a Android Context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.Context;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ViewProvider {
    @NotNull
    ViewResult getView(@NotNull ViewRequest viewRequest, @NotNull Context context);
}
