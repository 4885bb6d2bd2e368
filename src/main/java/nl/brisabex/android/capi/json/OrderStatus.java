/*
 * Serializable order result: a status string and the order's ad.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

import com.evtetec.android.core.datamodel.CapiAd;

public class OrderStatus implements Serializable {

    public String status;

    public CapiAd ad;
}
