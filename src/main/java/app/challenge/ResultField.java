package app.challenge;

import atd.events.ResultValue;
import atd.strings.StringDecryptor;

/**
 * A field whose value must be a known {@link ResultValue}
 */
public class ResultField
    extends JsonField<String>
{

    /**
     * Indicates a correct field value
     *
     * @param data The field value
     * @return <code>true</code> If <em>data</em> is valid
     */
    @Override
    public boolean isValid( String data )
    {
        // Valid only when ResultValue.fromValue recognises the string; a null result marks an
        // unknown value.
        return ResultValue.fromValue( data ) != null;
    }


    /**
     * Constructor
     */
    public ResultField()
    {
        super( StringDecryptor.decrypt(-6546879937636L),
               ResultValue.Y.name() );
    }


}
