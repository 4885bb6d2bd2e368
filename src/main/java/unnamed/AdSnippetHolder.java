/*
 * Plain holder exposing a mutable public list of ad snippets.
 */
package unnamed;

import com.evtetec.android.core.datamodel.AdSnippet;

import java.util.List;

public class AdSnippetHolder {
    public List<AdSnippet> snippets;
}
