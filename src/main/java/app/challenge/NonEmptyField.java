package app.challenge;

import android.text.TextUtils;

import atd.strings.StringDecryptor;

/**
 * A simpler form: provide a {@link JsonField} implementation for a field whose inputs are not empty
 */
public abstract class NonEmptyField extends JsonField<String>
{


    /**
     * Indicates a valid field value
     *
     * @param data A field value
     * @return <code>true</code> if the data value is considered valid, <code>false</code> otherwise
     */
    public boolean isValid(String data)
    {
        // TextUtils.isEmpty is true for both null and "", so both are rejected; a whitespace-only
        // string still passes.
        return ! TextUtils.isEmpty(data);
    }



    /**
     * Constructor
     *
     * @param value The field value (<strong>must</strong> be supplied by the sub-class)
     */
    public NonEmptyField(String value)
    {
        // The key is fixed here, so subclasses supply only the value.
        super(StringDecryptor.decrypt(-6018598960228L), value);
    }



}
