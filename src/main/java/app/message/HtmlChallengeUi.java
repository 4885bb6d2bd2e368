/*
 * Challenge UI variant that holds the HTML content of a challenge and an optional refresh HTML,
 * both kept in their base64url-encoded form. The JSON constructor lets the superclass read the UI
 * type first, then reads each HTML field and throws MessageException if its encoding check fails.
 * The Parcel constructor and writeToParcel must keep the same order: superclass data, content,
 * refresh. Equality and hashing build on the superclass comparison of UI type and add both
 * strings.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONObject;

import atd.events.ErrorType;
import atd.exceptions.MessageException;
import atd.util2.HtmlEncoder;
import atd.protocol.MessageField;
import atd.protocol.ResultCode2;
import atd.strings.StringDecryptor;

/**
 * A class encapsulating the data content of the HTML UI version of a challenge.
 */
public final class HtmlChallengeUi extends ChallengeUi
{
    public static final Parcelable.Creator<HtmlChallengeUi> CREATOR = new Parcelable.Creator<HtmlChallengeUi>()
    {

        @Override
        public HtmlChallengeUi createFromParcel( Parcel source )
        {
            return new HtmlChallengeUi( source );
        }


        @Override
        public HtmlChallengeUi[] newArray( int size )
        {
            return new HtmlChallengeUi[size];
        }
    };



    private final String htmlContent;
    private final String htmlRefresh;


    /**
     * <p>Constructor.
     *
     * @param json Source of challenge UI field
     * @throws MessageException missing or incorrectly encoded HTML value
     */
    public HtmlChallengeUi(JSONObject json ) throws MessageException {
        // Runs first, so the UI type is read before any HTML field.
        super( json );

        // Required
        MessageField htmlField  = MessageField.ACS_HTML;
        htmlContent = readString( json, htmlField );
        // Content that fails the base64url check stops parsing with an invalid-format error that
        // names the HTML field.
        if( ! HtmlEncoder.isBase64UrlEncoded( htmlContent ) )
            throw new MessageException( StringDecryptor.decrypt(-6735858498660L),
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode2.MESSAGE_FIELD_NOT_BASE64URL_ENCODED,
                    htmlField );

        // Optional
        MessageField refreshField = MessageField.ACS_HTML_REFRESH;
        // Read as nullable because the field is optional; the same base64url check is then
        // applied, so an absent value passes only if isBase64UrlEncoded accepts it.
        htmlRefresh = readNullableString( json, refreshField );
        if( ! HtmlEncoder.isBase64UrlEncoded( htmlRefresh ) )
            throw new MessageException( StringDecryptor.decrypt(-6860412550244L),
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode2.MESSAGE_FIELD_NOT_BASE64URL_ENCODED,
                    refreshField );
    }


    /**
     * Base64url encoded HTML data
     * @return Encoded HTML data
     */
    public String getHtmlContent()
    {
        return htmlContent;
    }


    /**
     * Base64url encoded HTML refresh data
     * @return Encoded HTML data
     */
    public String getHtmlRefresh()
    {
        return htmlRefresh;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HtmlChallengeUi)) return false;
        // The superclass check compares exact classes and UI type, so only another HtmlChallengeUi
        // with the same type and equal strings matches.
        if (!super.equals(o)) return false;
        HtmlChallengeUi that = (HtmlChallengeUi) o;
        if (!Objects.equals(htmlContent, that.htmlContent)) return false;
        return Objects.equals(htmlRefresh, that.htmlRefresh);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Starts from the UI type hash; a null string adds 0, consistent with the null-tolerant
        // Objects.equals above.
        result = 31 * result + (htmlContent != null ? htmlContent.hashCode() : 0);
        result = 31 * result + (htmlRefresh != null ? htmlRefresh.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // This order must match the Parcel constructor below; swapping the two string writes would
        // swap content and refresh on read.
        super.writeToParcel( dest, flags );
        dest.writeString( htmlContent );
        dest.writeString( htmlRefresh );
    }

    public HtmlChallengeUi( Parcel in )
    {
        super( in );
        this.htmlContent = in.readString();
        this.htmlRefresh = in.readString();
    }
}
