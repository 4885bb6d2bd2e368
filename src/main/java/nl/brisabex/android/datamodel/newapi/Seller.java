/*
 * Serializable seller summary: name, id and whether a profile exists.
 */
package nl.brisabex.android.datamodel.newapi;

import java.io.Serializable;

public class Seller implements Serializable {
    public String sellerName;

    public String sellerId;

    public boolean hasProfile;
}
