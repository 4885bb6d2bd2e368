/*
 * Event wrapping a SnippetResponse; callers read the snippet list through getSnippets instead of
 * the response itself, which stays null until setSnippetResponse is called.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import java.util.List;

import nl.brisabex.android.activity.search.SnippetResponse;
import nl.brisabex.android.datamodel.AdSnippet;

public class SnippetsReceivedEvent extends MpEvent {

    private SnippetResponse snippetResponse;

    public SnippetsReceivedEvent() {
        // Nothing to do here
    }

    /**
     * Returns null rather than an empty list when no response is set; otherwise it returns the
     * response's own snippets field, which may itself be null.
     */
    public List<AdSnippet> getSnippets() {
        if (this.snippetResponse != null) {
            return this.snippetResponse.snippets;
        }

        return null;
    }

    public SnippetsReceivedEvent setSnippetResponse(final SnippetResponse response) {
        this.snippetResponse = response;

        return this;
    }

}
