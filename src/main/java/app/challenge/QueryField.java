package app.challenge;

import android.text.TextUtils;

import atd.strings.StringDecryptor;

/**
 * A {@link JsonField} whose value must not be empty
 */
public class QueryField
    extends JsonField<String>
{

    /**
     * Indicates a correct field value
     *
     * @param data The field value
     * @return <code>true</code> If <em>data</em> is valid
     */
    @Override
    public boolean isValid(String data) {
        // Null and empty strings fail, so getJson leaves the key out for them; whitespace still
        // counts as valid.
        return ! TextUtils.isEmpty(data);
    }


    /**
     * Constructor
     *
     * @param data The field value
     */
    public QueryField(String data) {
        super(StringDecryptor.decrypt(-6100203338852L), data);
    }
}
