/*
 * Event carrying either a suggestion response or a network error; each constructor fills only one
 * of them, so listeners should check hasError before reading response.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.networking.MpNetworkError;
import nl.brisabex.android.capi.json.AttributeValuesSuggestionResponse;

public class AttributeValuesSuggestionEvent extends MpEvent {

    public AttributeValuesSuggestionResponse response;

    public AttributeValuesSuggestionEvent(AttributeValuesSuggestionResponse response) {
        this.response = response;
    }

    /**
     * Leaves response null; the status code and message come from MpEvent.setError.
     */
    public AttributeValuesSuggestionEvent(MpNetworkError mpNetworkError) {
        this.setError(mpNetworkError);
    }
}
