/*
 * Carries a single integer tip reason.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

public class TipData implements Serializable {
    public int tipReason;
}
