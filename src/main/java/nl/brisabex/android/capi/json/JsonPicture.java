package nl.brisabex.android.capi.json;

import com.evtetec.android.core.datamodel.MpPicture;

/**
 * Capi message wrapper for the picture endpoints.
 *
 */

public class JsonPicture {

    /**
     * Null until set; this wrapper holds only one picture.
     */
    public MpPicture picture;

}
