package unnamed;

import com.fasterxml.jackson.core.JsonParser;

/**
 * Handler used during parsing of JSON data; specifically called when a number Token is located.
 */
public interface NumberTypeHandler extends NumberHandler
{
    /**
     * Method called when type of number was "looked ahead" as part of
     * determining how number token is to be parsed.
     */
    void numberType(JsonParser.NumberType type);

    /**
     * Handler class with basic "do nothing" functionality.
     */
    public static class DefaultNumberTypeHandler
        extends Base
        implements NumberTypeHandler
    {
        /**
         * Left empty on purpose: the looked-ahead type is ignored. Subclasses override this only
         * when they need the type.
         */
        @Override
        public void numberType(JsonParser.NumberType type) { }
    }
    
}
