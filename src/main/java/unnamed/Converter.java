package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

/**
 * This interface convert an IN object into an OUT object.
 */
public interface Converter<IN, OUT> {
    /**
     * Convert an IN object into an OUT object
     *
     * @param value IN object used for conversion
     * @return OUT object resultant of the conversion
     */
    OUT convert(IN value);

    /**
     * Return the Java Type of the IN Object
     *
     * @param typeFactory - a TypeFactory object
     * @return IN object JavaType
     */
    JavaType getInputType(TypeFactory typeFactory);

    /**
     * Return the Java Type of the OUT Object
     *
     * @param typeFactory - a TypeFactory object
     * @return OUT object JavaType
     */
    JavaType getOutputType(TypeFactory typeFactory);

    /**
     * Declares no members. Subclasses implement all three methods over Object and must describe
     * their real types through getInputType and getOutputType.
     */
    abstract class BaseConverter implements Converter<Object, Object> {

    }
}
