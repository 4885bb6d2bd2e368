/*
 * ClassAttribute subclass fixed to the name in ATTRIBUTE_NAME, passing the reader and offset
 * unchanged to its superclass.
 */
package unnamed;

/**
 * Information about RuntimeVisibleAnnotations attribute.
 */
public final class RuntimeVisibleAnnotationsAttribute extends ClassAttribute {

    public static final String ATTRIBUTE_NAME = "RuntimeVisibleAnnotations";

    public RuntimeVisibleAnnotationsAttribute(
            ClassFileReader classReader, int offset) {
        super(ATTRIBUTE_NAME, classReader, offset);
    }

}
