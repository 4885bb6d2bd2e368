/*
 * Process-wide singleton that caches one TypeSchema per message class in a concurrent map. On a
 * cache miss, getSchema builds a schema through DefaultSchemaFactory and publishes it with
 * putIfAbsent. Threads that miss at the same time may each build a schema, but all of them end up
 * returning the first one stored.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjy;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry3 {
    private static final SchemaRegistry3 instance = new SchemaRegistry3();
    private final ConcurrentMap<Class<?>, TypeSchema<?>> schemaCache = new ConcurrentHashMap();
    private final TypeSchemaFactory schemaFactory = new DefaultSchemaFactory();

    private SchemaRegistry3() {
    }

    public static SchemaRegistry3 getInstance() {
        return instance;
    }

    public final <T> TypeSchema<T> getSchema(Class<T> messageType) {
        zzjy.zza(messageType, "messageType");
        TypeSchema<T> cached = (TypeSchema) this.schemaCache.get(messageType);
        if (cached == null) {
            TypeSchema<T> schema = this.schemaFactory.createSchema(messageType);
            zzjy.zza(messageType, "messageType");
            zzjy.zza(schema, "schema");
            TypeSchema<T> existing = (TypeSchema) this.schemaCache.putIfAbsent(messageType, schema);
            // For example, if threads T1 and T2 both miss for class A, T1 stores S1 and T2's
            // putIfAbsent returns S1, so T2 returns S1 and drops its own S2.
            return existing != null ? existing : schema;
        }
        return cached;
    }

    public final <T> TypeSchema<T> getSchema(T message) {
        // Uses the instance's runtime class, so an instance of a subclass maps to that subclass's
        // own schema.
        return getSchema((Class) message.getClass());
    }
}
