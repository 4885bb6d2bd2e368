package unnamed;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Meant for deserializers that need a second setup step after all of them exist.
 */
public interface JsonResolvable
{
    /**
     * This method is called when all deserializers have been constructed,
     * so that they and their nested property deserializers are actually usable.
     */
    void resolve(DeserializationContext ctxt) throws JsonMappingException;
}
