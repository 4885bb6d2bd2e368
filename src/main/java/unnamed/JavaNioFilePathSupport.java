/*
 * Abstract hook for java.nio.file.Path handling that exposes the class and its serializer and
 * deserializer; instance() always returns the single JavaNioFilePathSupportImpl created when the
 * class loads.
 */
package unnamed;

public abstract class JavaNioFilePathSupport {
    private static final JavaNioFilePathSupport IMPL = new JavaNioFilePathSupportImpl();

    public abstract Class<?> getClassJavaNioFilePath();

    public abstract ValueDeserializer<?> getDeserializerForJavaNioFilePath(Class<?> cls);

    public abstract ValueSerializer<?> getSerializerForJavaNioFilePath(Class<?> cls);

    public static JavaNioFilePathSupport instance() {
        return IMPL;
    }
}
