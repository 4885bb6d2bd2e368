/*
 * Supplies a protobuf Schema typed to a given message class.
 */
package unnamed;

public interface SchemaFactory {
    <T> androidx.datastore.preferences.protobuf.Schema<T> createSchema(Class<T> messageType);
}
