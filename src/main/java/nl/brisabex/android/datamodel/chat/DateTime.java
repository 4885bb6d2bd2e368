/*
 * Serializable wrapper around a single Date value.
 */
package nl.brisabex.android.datamodel.chat;

import java.io.Serializable;
import java.util.Date;

public class DateTime implements Serializable {
    public DateTime() {
    }

    public Date dateTime;
}
