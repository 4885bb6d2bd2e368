/*
 * Process-wide cache of message schemas keyed by message class. schemaFor returns the cached
 * schema, or builds one with the factory and stores it. The concurrent map lets threads look up
 * schemas without locking.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzez;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry2 {
    private final SchemaFactory2 schemaFactory;
    private final ConcurrentMap<Class<?>, MessageSchema4> schemaCache = new ConcurrentHashMap();
    private static final SchemaRegistry2 instance = new SchemaRegistry2();

    public static final SchemaRegistry2 getInstance() {
        return instance;
    }

    private SchemaRegistry2() {
        this.schemaFactory = new GeneratedSchemaFactory();
    }

    public final MessageSchema4 schemaFor(Class cls) {
        zzez.zzf(cls, "messageType");
        ConcurrentMap schemaCache = this.schemaCache;
        MessageSchema4 schema = (MessageSchema4) schemaCache.get(cls);
        if (schema == null) {
            MessageSchema4 messageSchema4 = this.schemaFactory.createSchema(cls);
            zzez.zzf(cls, "messageType");
            zzez.zzf(messageSchema4, "schema");
            // Two threads may both build a schema for the same class. putIfAbsent keeps the first
            // one stored, and returning prev makes every caller share it while the losing build is
            // discarded.
            MessageSchema4 prev = (MessageSchema4) schemaCache.putIfAbsent(cls, messageSchema4);
            if (prev != null) {
                return prev;
            }
            return messageSchema4;
        }
        return schema;
    }

}
