package nl.brisabex.android.capi.json;

import com.evtetec.android.core.datamodel.UserInfoApiModel;

/**
 * Capi message wrapper for an user RestResponse.
 *
 */
public class JsonUserWrapper
{
    /**
     * The only field; null until the user data is filled in.
     */
    public UserInfoApiModel user;
}
