/*
 * Holds two ExtensionSchema instances created once, when the class loads. One is built directly;
 * the full schema is loaded by reflection and may be absent, in which case getFullSchema fails
 * each time it is asked.
 */
package unnamed;

public final class ExtensionSchemas {
    private static final ExtensionSchema<?> liteSchema = new com.google.android.gms.internal.vision.j0();

    private static final ExtensionSchema<?> fullSchema = createFullSchema();

    public static ExtensionSchema<?> getLiteSchema() {
        return liteSchema;
    }

    public static ExtensionSchema<?> getFullSchema() {
        if (fullSchema != null) {
            return fullSchema;
        }
        // Reached only when reflective loading returned null.
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    private static ExtensionSchema<?> createFullSchema() {
        try {
            Class<?> clz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            return (ExtensionSchema)clz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // Any reflection failure, such as the class not being on the classpath, leaves the
            // full schema null.
            return null;
        }
    }
}
