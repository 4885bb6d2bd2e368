/*
 * Holds optional main and background pictures; toString joins their media ids and skips any
 * picture that is null.
 */
package nl.brisabex.android.capi.json;

import com.evtetec.android.core.datamodel.MpPicture;

public class SearchHeaderPictures {

    public MpPicture main;
    public MpPicture background;

    @Override
    public String toString() {
        // With both pictures set the output is the main id, a space, then the background id. With
        // only main set a trailing space remains, and with neither the result is empty.
        String result = "";
        if (main != null)
        {
            result += main.mediaId + " ";
        }
        if (background != null)
        {
            result += background.mediaId;
        }
        return result;
    }
}
