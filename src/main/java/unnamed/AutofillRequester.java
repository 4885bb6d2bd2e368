/*
 * Interface for starting and cancelling an autofill request on a single node.
 */
package unnamed;

import androidx.annotation.NonNull;

@ExperimentalApi7
public interface AutofillRequester {
    public void cancelAutofillForNode(@NonNull AutofillNode node);
    public void requestAutofillForNode(@NonNull AutofillNode node);
}
