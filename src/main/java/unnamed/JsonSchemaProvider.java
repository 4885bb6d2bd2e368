/*
 * Declares a deprecated contract that returns a Jackson JsonNode schema for a reflective Type. An
 * overload adds an isOptional flag, and both may throw JsonMappingException.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.lang.reflect.Type;

/**
 * Provides JSON schema definition for given types.
 */
@Deprecated
public interface JsonSchemaProvider
{
    public JsonNode getSchema(DeserializationContext2 ctxt, Type type) throws JsonMappingException;
    public JsonNode getSchema(DeserializationContext2 ctxt, Type type, boolean isOptional) throws JsonMappingException;
}
