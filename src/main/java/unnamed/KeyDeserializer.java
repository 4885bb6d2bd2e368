/*
 * Declares an abstract conversion from a map key string to a key object, plus an empty Base
 * subclass.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;

public abstract class KeyDeserializer
{
    public abstract Object deserializeKey(String key, DeserializationContext ctxt)
        throws IOException;

    public static abstract class Base
        extends KeyDeserializer
    {
    }
}
