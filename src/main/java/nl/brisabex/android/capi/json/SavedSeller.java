/*
 * Holds one saved seller id, with an explicit no-argument constructor.
 */
package nl.brisabex.android.capi.json;

public class SavedSeller {
    public String saveSellerId;

    public SavedSeller(){

    }

}
