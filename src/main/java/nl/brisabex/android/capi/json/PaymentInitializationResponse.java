/*
 * Holds the result of starting a payment: a status, a url, a message and the related ad.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

import com.evtetec.android.core.datamodel.CapiAd;

public class PaymentInitializationResponse implements Serializable {
    public String status;
    public String url;
    public String message;
    public CapiAd advertisement;

}
