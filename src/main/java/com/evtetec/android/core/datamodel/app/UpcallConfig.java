/*
 * Holds the automatic and manual upcall phone numbers and a price in cents, and can return the
 * automatic number with its spaces stripped; all three fields stay null until their setters run.
 */
package com.evtetec.android.core.datamodel.app;

import java.io.Serializable;

import androidx.annotation.NonNull;

public class UpcallConfig implements Serializable {
    private String automaticUpcallPhoneNumber;
    private String manualUpcallPhoneNumber;
    private Long upcallPriceInCents;

    @NonNull
    private String unformatted(@NonNull String str) {
        // The pattern is a single literal space, so only that character is removed, not tabs or
        // other whitespace; "12 34 5" becomes "12345".
        return str.replaceAll(" ", "");
    }

    /**
     * Requires the automatic number to be set first: a null field reaches replaceAll and throws
     * NullPointerException.
     */
    @NonNull
    public String getAutomaticUnformattedNumber() {
        return unformatted(automaticUpcallPhoneNumber);
    }

    public String getAutomaticUpcallPhoneNumber() {
        return automaticUpcallPhoneNumber;
    }

    public String getManualUpcallPhoneNumber() {
        return manualUpcallPhoneNumber;
    }

    public Long getUpcallPriceInCents() {
        return upcallPriceInCents;
    }

    public void setAutomaticUpcallPhoneNumber(String automaticUpcallPhoneNumber) {
        this.automaticUpcallPhoneNumber = automaticUpcallPhoneNumber;
    }

    public void setManualUpcallPhoneNumber(String manualUpcallPhoneNumber) {
        this.manualUpcallPhoneNumber = manualUpcallPhoneNumber;
    }

    public void setUpcallPriceInCents(Long upcallPriceInCents) {
        this.upcallPriceInCents = upcallPriceInCents;
    }
}
