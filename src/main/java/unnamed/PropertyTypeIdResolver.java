/*
 * Deserializes polymorphic values whose type id is carried in a named property, reporting PROPERTY
 * inclusion and that property name on top of the base deserializer logic.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

/**
 * Type resolver to use when type id is exposed as an explicit property.
 */
public class PropertyTypeIdResolver extends TypeDeserializerBase
{
    protected final String _typePropertyName;

    public PropertyTypeIdResolver(TypeIdResolver idRes, BeanProperty property,
            String typePropertyName)
    {
        super(idRes, property);
        _typePropertyName = typePropertyName;
    }

    @Override
    public PropertyTypeIdResolver forProperty(BeanProperty prop) {
        // Returns this instance when prop is the same reference; otherwise it builds a new
        // instance with the same id resolver and property name, bound to prop.
        return (_property == prop) ? this
                : new PropertyTypeIdResolver(_idResolver, prop, _typePropertyName);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.PROPERTY; }

    @Override
    public String getPropertyName() {
        return _typePropertyName;
    }

}
