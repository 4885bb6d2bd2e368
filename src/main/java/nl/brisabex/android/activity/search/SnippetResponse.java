/*
 * Holds the list of ad snippets returned by a snippets request.
 */
package nl.brisabex.android.activity.search;

import java.util.List;

import nl.brisabex.android.datamodel.AdSnippet;

public class SnippetResponse {
	public List<AdSnippet> snippets;
}
