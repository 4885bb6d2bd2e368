/*
 * Factory that exposes tv4's schema version, with one shared instance created lazily through a
 * holder class.
 */
package unnamed;

/** Provider of the schema version. */
public final class SchemaVersionProvider implements Factory<Integer> {
    
    @Override
    public Integer get() {
        // Boxes the int on each call; nothing is cached, so every get queries tv4 again.
        return schemaVersion();
    }
    
    public static int schemaVersion() {
        return tv4.schemaVersion();
    }
    
    public static SchemaVersionProvider create() {
        return SchemaVersionProvider.InstanceHolder.INSTANCE;
    }
    
    public static final class InstanceHolder {
        
        private static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
        
        private InstanceHolder() {
        }
    }
}
