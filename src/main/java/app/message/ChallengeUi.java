package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import atd.events.UiType;
import atd.exceptions.MessageException;
import atd.protocol.MessageField;
import atd.strings.StringDecryptor;

/**
 * A class encapsulating the information contained in a challenge UI object
 */
public class ChallengeUi extends MessageFieldBase implements Parcelable
{

    /**
     * Rebuilds a base ChallengeUi only; subclasses declare their own CREATOR so that unparcelling
     * yields the right type.
     */
    public static final Parcelable.Creator<ChallengeUi> CREATOR = new Parcelable.Creator<ChallengeUi>() {
        @Override
        public ChallengeUi createFromParcel( Parcel source ) {
            return new ChallengeUi( source );
        }


        @Override
        public ChallengeUi[] newArray( int size ) {
            return new ChallengeUi[size];
        }
    };

    private final UiType uiType;

    /**
     * Creates a challenge UI object based on JSON data
     * @param json Data received from ACS
     * @return The UI specific challenge object
     * @throws MessageException Illegal condition when parsing
     */
    public static ChallengeUi createFromJson( JSONObject json ) throws MessageException
    {
        // The UI type is read here to pick the subclass, and read again by each subclass
        // constructor through super(json).
        final int uiTypeVal = readUiType( json );
        final UiType uiType  = UiType.fromValue( uiTypeVal );

        switch( uiType ) {
            case HTML_UI: {
                return new HtmlChallengeUi( json );
            }
            // Multi select and single select both map to SelectChallenge.
            case MULTI_SELECT:
            case SINGLE_SELECT:
            {
                return new SelectChallenge( json );
            }
            case OUT_OF_BAND:
            {
                return new OutOfBandChallenge( json );
            }
            case SINGLE_TEXT_INPUT:
            {
                return new TextChallenge( json );
            }
            // A UiType without a case here raises an unchecked RuntimeException rather than a
            // MessageException, so callers catching MessageException do not see it.
            default:
                throw new RuntimeException( StringDecryptor.decrypt(-6632779283556L) + uiTypeVal );
        }
    }

    /**
     * <p>Constructor.
     *
     * @param json Source of challenge UI field
     * @throws MessageException missing or incorrect UI type value
     */
    public ChallengeUi(JSONObject json ) throws MessageException {
        uiType = UiType.fromValue( readUiType( json ) );
    }


    /**
     * The {@link MessageField#ACS_UI_TYPE} value.<br>
     * @return A value describing the nature of the user interface
     */
    public UiType getUiType() {
        return uiType;
    }


    /**
     * Helper
     * @param json Data that contains the field
     * @return The value assigned the field {@link MessageField#ACS_UI_TYPE}.
     * @throws MessageException Field missing
     */
    private static int readUiType(JSONObject json) throws MessageException {
        // A fresh MessageFieldBase is used because this helper is static and runs before any
        // ChallengeUi exists.
        return new MessageFieldBase().readInt( json, MessageField.ACS_UI_TYPE );
    }

    /**
     * Constructor
     * @param p The parcel to read the UI class type from
     */
    public ChallengeUi( Parcel p )
    {
        super( p );
        try {
            // A Parcelable creator cannot throw checked exceptions, so a bad stored type is
            // rethrown unchecked, keeping the original as its cause.
            uiType = UiType.fromValue(p.readInt());
        } catch (MessageException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
    }




    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Determines equality by comparing <code>uiType</code>
     *
     * @param o The other object
     * @return <code>true</code> if <code>this UiType</code> matches the <code>other</code>, <code>false</code> otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // ChallengeUi.
        if ((o == null) || (getClass() != o.getClass())) return false;
        ChallengeUi that = (ChallengeUi) o;
        return ( uiType == that.uiType );
    }

    @Override
    public int hashCode() {
        return uiType != null ? uiType.hashCode() : 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Writes only the type value; the Parcel constructor must read it first, and subclasses
        // append after it.
        dest.writeInt( uiType.getValue() );
    }
}
