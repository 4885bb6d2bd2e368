package nl.brisabex.android.capi.json;

/**
 * Request body naming an action type and the ad it applies to.
 */
public class ActionRegistrationBody
{
    public String action; // Action type
    public String itemId; // Ad
}
