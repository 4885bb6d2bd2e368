package app.challenge;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import atd.strings.StringDecryptor;

/**
 * A field carrying the out-of-band continue value together with the OOB app status
 */
public class OobChallengeField extends JsonField<String> {

    public static final String OOB_CONTINUE_NAME    = StringDecryptor.decrypt(-6332131572836L);

    public static final String OOB_APP_STATUS_NAME  = StringDecryptor.decrypt(-6387966147684L);

    public  static final String OOB_ACTION_NAME = StringDecryptor.decrypt(-6439505755236L);

    public static final String OOB_RESULT_NAME = StringDecryptor.decrypt(-6495340330084L);

    public static final String OOB_STATUS_NAME = StringDecryptor.decrypt(-6508225231972L);

    public static final String OOB_REQUEST_NAME= StringDecryptor.decrypt(-6521110133860L);

    public static final String OOB_EXTRA_NAME  = StringDecryptor.decrypt(-6533995035748L);


    public static final Boolean OOB_ENABLED = Boolean.TRUE;



    /**
     * appStatus may be null; the continue value is also handed to the super class as the field
     * value.
     */
    private final String   appStatus;
    private final String continueValue;


    /**
     * Constructor
     *
     * @param oobResult The OOB continue value to communicate
     * @param status The oobAppStatus received
     */
    public OobChallengeField(@NonNull String oobResult, @Nullable String status) {
        super(StringDecryptor.decrypt(-6198987586660L), oobResult);
        this.continueValue = oobResult;
        this.appStatus = status;
    }



    /**
     * @return The value of <code>oobAppStatus</code>
     */
    public String getAppStatus() {
        return appStatus;
    }

    /**
     * Accessor
     *
     * @return the continue value encapsulated within <em>this</em>
     */
    public String getOobContinue() {
        return continueValue;
    }


    /**
     * Extension is determined by <em>isValid</em>; the app status is added when present
     *
     * @return If valid a {@link JSONObject} containing <em>key</em> and <em>value</em>, otherwise an empty <em>JSONObject</em>
     * @throws JSONException Malformed
     */
    @Override
    public JSONObject getJson() throws JSONException
    {
        JSONObject data = new JSONObject();
        if (isValid(getValue()))
        {
            data.put(getKey(), getValue());
        }

        // putOpt skips a null value, so the status key appears only when a status was given. It is
        // added even when the continue value fails isValid and its own key is left out.
        data.putOpt(StringDecryptor.decrypt(-6250527194212L), appStatus);

        return data;
    }



    /**
     * @param data The value to check
     * @return <code>true</code> if the value matches one of the permitted values
     */
    @Override
    public boolean isValid(String data) {

        // Only two fixed strings are accepted; the constants are the receivers of equals, so null
        // data gives false.
        boolean isOobContinue = StringDecryptor.decrypt(-6306361769060L).equals(data);
        boolean isAppStatus   = StringDecryptor.decrypt(-6319246670948L).equals(data);

        return isOobContinue || isAppStatus;
    }
}
