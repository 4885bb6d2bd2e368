package app.message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import atd.events.ErrorType;
import atd.exceptions.MessageException;
import atd.protocol.MessageField;
import atd.protocol.ResultCode2;
import atd.strings.StringDecryptor;

/**
 * A value object describing a message extension
 */
class MessageExtension extends MessageFieldBase
{
    public static final String NAME_KEY  = StringDecryptor.decrypt(-7650686532708L);
    public static final String ID_KEY    = StringDecryptor.decrypt(-7689341238372L);
    public static final String DATA_KEY  = StringDecryptor.decrypt(-7753765747812L);

    private final String name;
    private final String id;
    private final boolean criticalityIndicator;
    private final JSONObject data;


    /**
     * Constructor
     *
     * @param name A unique value
     * @param id   A unique identifier
     * @param critical The value of the criticality indicator
     * @param data The extension data itself
     */
    public MessageExtension(String name, String id, boolean critical, JSONObject data)
    {
        // This constructor stores the values as given and skips the length and criticality checks
        // of the JSON constructor.
        this.name                  = name;
        this.id                    = id;
        this.criticalityIndicator  = critical;
        this.data                  = data;
    }


    /**
     * @return The payload
     */
    public JSONObject getData() {
        return data;
    }


    /**
     * Constructor - parses the supplied json data to create object
     *
     * @param extensionData The json field encapsulating the data
     * @throws MessageException A field in the data object is invalid
     */
    public MessageExtension( JSONObject extensionData ) throws MessageException {

        MessageField nameField = MessageField.MESSAGE_EXTENSION_NAME;
        name = readString( extensionData, nameField );
        // Length counts UTF-16 chars, so 64 is allowed and 65 is rejected with
        // MESSAGE_FIELD_TOO_LONG.
        if( name.length() > 64) {
            throw new MessageException( StringDecryptor.decrypt(-7204009933924L),
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode2.MESSAGE_FIELD_TOO_LONG,
                    nameField );
        }

        MessageField idField = MessageField.MESSAGE_EXTENSION_ID;
        id = readString( extensionData, idField );
        // Same 64-character limit as the name. The name is checked first, so an overlong name is
        // reported even when the ID is also too long.
        if( id.length() > 64 )
        {
            throw new MessageException( StringDecryptor.decrypt(-7294204247140L),
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode2.MESSAGE_FIELD_TOO_LONG,
                    idField );
        }

        // A critical extension cannot be handled
        MessageField criticalityIndicatorField = MessageField.MESSAGE_EXTENSION_CRITICALITY_INDICATOR;
        // A true indicator always aborts parsing with MESSAGE_EXTENSION_IS_CRITICAL, so an object
        // built by this constructor always holds false.
        criticalityIndicator = readBoolean( extensionData, criticalityIndicatorField );
        if( criticalityIndicator )
        {
            String criticalityFailMsg = StringDecryptor.decrypt(-7384398560356L);
            throw new MessageException( criticalityFailMsg,
                    ErrorType.MESSAGE_EXTENSION_MISSING,
                    ResultCode2.MESSAGE_EXTENSION_IS_CRITICAL );
        }


        MessageField dataField = MessageField.MESSAGE_EXTENSION_DATA;
        data = readJsonObject(extensionData, dataField );
        // The limit applies to the compact JSON text, including braces and quotes: 8059 characters
        // pass and 8060 fail.
        if( data.toString().length() > 8059)
        {
            throw new MessageException( StringDecryptor.decrypt(-7560492219492L),
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode2.MESSAGE_FIELD_TOO_LONG,
                    dataField );
        }

    }



    /**
     * Convenience method
     *
     * @param exts The JSON array of extensions
     * @return A list containing defined message extensions
     * @throws MessageException parse error - one or more of the extensions is invalid
     */
    public static List<MessageExtension> parseAll(final JSONArray exts ) throws MessageException {

        List<MessageExtension> messageExtensions = new ArrayList<>();

        // Non-object entries are skipped silently. The first invalid object throws, and the
        // extensions already parsed are discarded.
        for( int index = 0; index < exts.length(); index++ )
        {
            JSONObject extNode = exts.optJSONObject( index );
            if( extNode != null )
            {
                MessageExtension extension = new MessageExtension( extNode );
                messageExtensions.add( extension );
            }
        }
        return messageExtensions;

    }



    /**
     * @return The unique identifier of this extension
     */
    public String getId() {
        return id;
    }


    /**
     * Identifies this extension to the caller
     *
     * @return {@link #name}.
     */
    public String getName() {
        return name;
    }


    /**
     * Provides the version of the extension
     *
     * @return The version read from the extension data, or <code>null</code>
     */
    public String getVersion() {
        // A missing or unreadable version gives null rather than an exception.
        if( data == null) return null;
        try
        {
            return readString( data, MessageField.MESSAGE_EXTENSION_VERSION );
        }
        catch( MessageException e )
        {
            return null;
        }
    }






    /**
     * @return An object containing the members of <em>this</em> message extension in a format suitable for
     * serialisation as JSON.
     * @throws JSONException If the data cannot be written
     */
    public JSONObject toJson() throws JSONException
    {
        // In org.json, put with a null value removes the key, so data is left out of the result
        // when null.
        JSONObject json = new JSONObject();
        json.put( MessageField.MESSAGE_EXTENSION_NAME.getKey(),                  name );
        json.put( MessageField.MESSAGE_EXTENSION_ID.getKey(),                    id );
        json.put( MessageField.MESSAGE_EXTENSION_CRITICALITY_INDICATOR.getKey(), criticalityIndicator );
        json.put( MessageField.MESSAGE_EXTENSION_DATA.getKey(), data );

        return json;
    }


}
