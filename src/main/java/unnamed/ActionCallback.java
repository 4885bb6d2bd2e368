/*
 * Receives the result of handling an action: either additional-details data to continue the flow,
 * or an ActionError when handling fails.
 */
package unnamed;

import com.adyen.checkout.components.core.ActionComponentData;
import androidx.annotation.NonNull;

public interface ActionCallback {

    void onAdditionalDetails(@NonNull ActionComponentData actionComponentData);

    void onError(@NonNull ActionError error);

}
