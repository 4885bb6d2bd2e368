/*
 * Carries a chosen reason id, a user message and a category id.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

public class FlagAdData implements Serializable {
    public int reasonId;
    public String userMessage;
    public int categoryId;
}
