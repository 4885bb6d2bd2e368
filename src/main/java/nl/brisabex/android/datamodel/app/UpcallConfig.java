/*
 * Holds two upcall phone numbers and an upcall price in cents, all null until set; the automatic
 * number can also be read with its spaces removed.
 */
package nl.brisabex.android.datamodel.app;

import java.io.Serializable;

public class UpcallConfig implements Serializable {

	private String manualUpcallPhoneNumber;

	private String automaticUpcallPhoneNumber;

	private Long upcallPriceInCents;

	/**
	 * Requires automaticUpcallPhoneNumber to be set, because a null number makes unformatted throw
	 * NullPointerException.
	 */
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

	public void setAutomaticUpcallPhoneNumber(
			String automaticUpcallPhoneNumber) {
		this.automaticUpcallPhoneNumber = automaticUpcallPhoneNumber;
	}

	public void setManualUpcallPhoneNumber(String manualUpcallPhoneNumber) {
		this.manualUpcallPhoneNumber = manualUpcallPhoneNumber;
	}

	public void setUpcallPriceInCents(Long upcallPriceInCents) {
		this.upcallPriceInCents = upcallPriceInCents;
	}

    /**
     * Removes only space characters, e.g. 020 123 4567 becomes 0201234567; tabs, dashes and other
     * separators stay.
     */
    private String unformatted(String number) {
        return number.replaceAll(" ", "");
    }
}
