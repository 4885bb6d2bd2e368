/*
 * Parameter-annotations attribute that passes its class-file attribute name, together with the
 * given element list and size, to the base class.
 */
package unnamed;

public final class RuntimeInvisibleParameterAnnotationsAttribute extends BaseParameterAnnotationsAttribute {
    public static final String ATTRIBUTE_NAME = "RuntimeInvisibleParameterAnnotations";

    public RuntimeInvisibleParameterAnnotationsAttribute(ElementList structure, int size) {
        super("RuntimeInvisibleParameterAnnotations", structure, size);
    }
}
