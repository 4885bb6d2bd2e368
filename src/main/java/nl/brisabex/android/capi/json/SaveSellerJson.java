/*
 * Body holding one seller id, which its only constructor sets.
 */
package nl.brisabex.android.capi.json;

public class SaveSellerJson {

    public String sellerId;

    public SaveSellerJson(String sellerId){
        this.sellerId = sellerId;
    }
}
