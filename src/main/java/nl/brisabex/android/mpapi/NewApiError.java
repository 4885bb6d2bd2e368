/*
 * Plain holder for an error payload; the two-argument constructor sets code and message, and every
 * other field stays null until assigned.
 */
package nl.brisabex.android.mpapi;

public class NewApiError {

    public String code;
    public String message;


    public String error;
    public String errorDescription;
    public String logref;

    public NewApiError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public NewApiError() {
    }

}
