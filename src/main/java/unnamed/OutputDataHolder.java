/*
 * Exposes an OutputData value and a DataFlow of the same type, restricted to library-group use.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface OutputDataHolder<OutputDataT extends OutputData> {

    @NonNull
    OutputDataT getOutputData();

    @NonNull
    DataFlow<OutputDataT> getOutputDataFlow();

}
