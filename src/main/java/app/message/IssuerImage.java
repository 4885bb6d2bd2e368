package app.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

import atd.events.ErrorType;
import atd.exceptions.MessageException;
import atd.protocol.MessageField;
import atd.protocol.ResultCode2;
import atd.strings.StringDecryptor;

/**
 * A value object for an Issuer Image.
 * Holds image URLs for three pixel densities; at least one of them must be present.
 */
public final class IssuerImage extends MessageFieldBase implements Parcelable
{



    public static final Parcelable.Creator<IssuerImage> CREATOR = new Parcelable.Creator<IssuerImage>()
    {

        @Override
        public IssuerImage createFromParcel( Parcel source )
        {
            return new IssuerImage( source );
        }


        @Override
        public IssuerImage[] newArray( int size )
        {
            return new IssuerImage[size];
        }
    };
    /**
     * The URL of the medium density image.
     */
    private final Uri mediumImage;

    /**
     * The URL of the high density image.
     */
    private final Uri highImage;

    /**
     * The URL of the extra high density image.
     */
    private final Uri extraHighImage;


    /**
     * Constructs an issuer image object.
     *
     * @param json An {@link JSONObject} from which a valid {@link Uri} can be obtained
     * @throws MessageException Specified {@link JSONObject} contains <em>all</em> <code>null</code> {@link Uri}'s.
     */
    public IssuerImage( JSONObject json ) throws MessageException
    {
        super( json );
        // Each density is optional on its own; the check below demands at least one of the three.
        mediumImage = readUriField( json, MessageField.ISSUER_IMAGE_MEDIUM );
        highImage = readUriField( json, MessageField.ISSUER_IMAGE_HIGH );
        extraHighImage = readUriField( json, MessageField.ISSUER_IMAGE_EXTRA_HIGH );
        // Example: an object holding only the medium URL passes; one holding none of the three
        // fails with MESSAGE_ISSUER_IMAGE_NO_DENSITY_PRESENT.
        if( mediumImage == null && highImage == null && extraHighImage == null )
        {
            throw new MessageException( StringDecryptor.decrypt(-7096635751524L),
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode2.MESSAGE_ISSUER_IMAGE_NO_DENSITY_PRESENT );
        }
    }


    /**
     * @return the extraHighImage image file for display
     */
    public Uri getExtraHighImage()
    {
        return extraHighImage;
    }


    private Uri readUri( Parcel in )
    {
        String uriStr = in.readString();
        // Null and empty strings both map to null, so an absent density comes back from a parcel
        // as null.
        return ! TextUtils.isEmpty( uriStr )
               ? Uri.parse( uriStr )
               : null;
    }


    private void writeUri( Parcel dest, Uri uri )
    {
        if( uri != null )
        {
            dest.writeString( uri.toString() );
        }
        else
        {
            // A null string marks an absent density and is read back as null by readUri.
            dest.writeString( null );
        }
    }


    public IssuerImage( Parcel in )
    {
        super( in );
        // The order medium, high, extra high must match writeToParcel.
        mediumImage = readUri( in );
        highImage = readUri( in );
        extraHighImage = readUri( in );
    }


    /**
     * Conditional message field parser
     *
     * @param jsonObject The data to parse
     * @param field      The field that may be missing
     * @return An object created from the JSON data, or <code>null</code> if the field is absent
     * @throws MessageException Invalid data
     */
    public static IssuerImage parseOptional( JSONObject jsonObject, MessageField field ) throws MessageException
    {
        IssuerImage issuerImage = null;
        // optJSONObject returns null when the key is absent or holds a non-object, so both cases
        // give a null result rather than an error.
        JSONObject data = jsonObject.optJSONObject( field.getKey() );
        if( data != null )
        {
            try
            {
                // On failure, the inner error's result code is replaced by
                // MESSAGE_FIELD_INVALID_FORMAT, and the original exception is not kept as the
                // cause.
                issuerImage = new IssuerImage( data );
            }
            catch( MessageException e )
            {
                // Rethrown so that the error reports the containing field
                throw new MessageException( StringDecryptor.decrypt(-6984966601828L) + field.getKey(),
                        ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                        ResultCode2.MESSAGE_FIELD_INVALID_FORMAT,
                        field );
            }
        }
        return issuerImage;
    }


    /**
     * @return the high image file for display
     */
    public Uri getHighImage()
    {
        return highImage;
    }


    /**
     * @return the medium image file for display
     */
    public Uri getMediumImage()
    {
        return mediumImage;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public boolean equals( Object o )
    {
        if( this == o )
            return true;
        // Requires an exact class match; only the three URIs take part in the comparison.
        if( o == null || IssuerImage.class != o.getClass() )
            return false;

        IssuerImage that = (IssuerImage) o;

        if( mediumImage != null ? ! mediumImage.equals( that.mediumImage ) : that.mediumImage != null )
            return false;
        if( highImage != null ? ! highImage.equals( that.highImage ) : that.highImage != null )
            return false;
        return extraHighImage != null ? extraHighImage.equals( that.extraHighImage ) : that.extraHighImage == null;
    }


    @Override
    public int hashCode()
    {
        // Example: with only extraHighImage set, hashing to h, the result is 31*(31*0+0)+h = h;
        // with all three null it is 0.
        int result = mediumImage != null ? mediumImage.hashCode() : 0;
        result = 31 * result + ( highImage != null ? highImage.hashCode() : 0 );
        result = 31 * result + ( extraHighImage != null ? extraHighImage.hashCode() : 0 );
        return result;
    }


    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Writes three strings in density order, each null when that density is absent.
        writeUri( dest, mediumImage );
        writeUri( dest, highImage );
        writeUri( dest, extraHighImage );
    }
}
