package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Implemented by deserializers that create a contextual instance for a property.
 */
public interface ContextualCreator
{
    /**
     * Returns the deserializer instance to use for the given property.
     *
     * @param ctxt Deserialization context to use for accessing configuration, resolve other deserializers
     * @param property Property being deserialized
     */
    KeyDeserializer createContextual(DeserializationContext ctxt, BeanProperty property) throws JsonMappingException;
}
