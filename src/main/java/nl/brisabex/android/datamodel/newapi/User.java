/*
 * Serializable user record with a name, an id and a reviewable flag.
 */
package nl.brisabex.android.datamodel.newapi;

import java.io.Serializable;

public class User implements Serializable {
    public String name;

    public boolean isReviewable;

    public String id;
}
