/*
 * Type deserializer that reports its type id as an existing property of the JSON object, reusing
 * the parent's id resolver and type property name.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

public class ExistingPropertyTypeDeserializer extends PropertyTypeIdResolver
{
    @Override
    public ExistingPropertyTypeDeserializer forProperty(BeanProperty prop) {
        // Compares by reference: the same property returns this instance, and any other property
        // yields a new copy bound to it.
        return (_property == prop) ? this : new ExistingPropertyTypeDeserializer(_idResolver, prop, _typePropertyName);
    }

    public ExistingPropertyTypeDeserializer(TypeIdResolver idRes, BeanProperty property, String prop) {
        super(idRes, property, prop);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.EXISTING_PROPERTY; }
}
