package app.message;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import atd.events.ErrorType;
import atd.events.MessageType;
import atd.exceptions.MessageException;
import atd.protocol.MessageField;
import atd.protocol.ResultCode2;
import atd.strings.StringDecryptor;
import atd.transaction.TransactionIdentifiers;

/**
 * Base class of the messages received during the protocol.
 */
public abstract class ProtocolMessage extends MessageFieldBase{

    private final MessageType messageType;
    private final String messageVersion;

    private final TransactionIdentifiers transactionIds;

    private final List<MessageExtension> extensions;

    /**
     * <p>Describes the message within the protocol</p>
     * <ul>
     * <li>{@link MessageType#CHALLENGE_RESPONSE} for {@link ChallengeResponse} messages
     * <li>{@link MessageType#ERROR} for {@link ErrorResponse} messages
     * </ul>
     * @return {@link MessageType}.
     */
    public MessageType getMessageType() {
        return messageType;
    }


    /**
     * @return The protocol version.
     */
    public String getMessageVersion() {
        return messageVersion;
    }




    /**
     * @param json Parse source for message type field - must be present
     * @return The contents of the {@link MessageField#MESSAGE_TYPE} field of the argument JSON data.
     * @throws MessageException Field missing
     */
    private static String readMessageType(JSONObject json) throws MessageException
    {
        // A fresh instance is used because parse is static and runs before any message exists.
        return new MessageFieldBase().readString( json, MessageField.MESSAGE_TYPE );
    }


    /**
     * Message factory.
     * @param json The data to convert to an object
     * @return Information transferred from remote
     * @throws MessageException Required field missing or invalid
     */
    public static ProtocolMessage parse(JSONObject json) throws MessageException
    {
        // The type is read here to choose the subclass, then read again by the constructor.
        final String messageTypeValue = readMessageType( json );
        MessageType messageType = MessageType.fromValue( messageTypeValue );
        switch( messageType )
        {
            case CHALLENGE_RESPONSE:
            {
                return new ChallengeResponse( json );
            }
            case ERROR:
            {
                return new ErrorResponse( json );
            }

            // Any other type, including ones MessageType recognises, is rejected with
            // INVALID_MESSAGE_TYPE.
            default:
                throw new MessageException( StringDecryptor.decrypt(-7770945616996L) + messageTypeValue,
                        ErrorType.MESSAGE_RECEIVED_INVALID,
                        ResultCode2.INVALID_MESSAGE_TYPE );

        }
    }





    /**
     * Constructor
     * @param json The source of the message data
     * @throws MessageException A required field is missing or invalid
     */
    public ProtocolMessage( JSONObject json ) throws MessageException
    {
        super( json );

        // Subclass constructors reach this through super(json), so these reads run before the
        // subclass sets its own fields.
        messageType = MessageType.fromValue( readString( json, MessageField.MESSAGE_TYPE ));

        messageVersion = readString( json, MessageField.MESSAGE_VERSION );

        String sdkTransactionId = readOptionalString( json, MessageField.SDK_TRANSACTION_ID );
        String dsTransactionId = readOptionalString( json, MessageField.THREEDS_SERVER_TRANSACTION_ID );
        // readField is abstract and called from this constructor, so an override must not rely on
        // subclass fields, which are not yet set. Whether a missing ACS ID is an error depends on
        // that override.
        String acsTransactionId = readField( json, MessageField.ACS_TRANSACTION_ID );
        // The SDK and server IDs may be null; the fourth identifier is always null here.
        transactionIds = new TransactionIdentifiers( sdkTransactionId, dsTransactionId, acsTransactionId, null);

        JSONArray extensionData = json.optJSONArray( MessageField.MESSAGE_EXTENSION.getKey() );
        // A missing extension array gives null, not an empty list; an array with no object entries
        // gives an empty list.
        extensions = extensionData != null
            ? MessageExtension.parseAll( extensionData )
            : null;

        // At most ten extensions are allowed
        if( extensions != null && extensions.size() > 10 )
        {

            // Every extension is fully parsed before the count is checked, so a critical or
            // malformed one is reported first. Example: 11 objects fail, but 11 entries including
            // one non-object pass as 10. Locale.ENGLISH keeps the number's formatting independent
            // of the device locale.
            String errMsg = String.format( Locale.ENGLISH,
                                           StringDecryptor.decrypt(-7874024832100L),
                                           extensions.size() );
            throw new MessageException( errMsg,
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode2.TOO_MANY_MESSAGE_EXTENSIONS );
        }
    }


    /**
     * @return A collection of identifiers sufficient to correlate <em>this</em> message to a particular transaction.
     */
    public TransactionIdentifiers getTransactionIds()
    {
        return transactionIds;
    }


    /**
     * Interrogates the values in the current object to see if they are valid
     * @return <code>true</code> if valid, <code>false</code> otherwise
     */
    public abstract boolean validate();


    /**
     * Reads a data element associated with this {@link ProtocolMessage}
     * @param json  JSON data containing the field
     * @param field The field to read
     * @return The value of the field
     * @throws MessageException field missing, invalid content
     */
    public abstract String readField(JSONObject json, MessageField field) throws MessageException;
}
