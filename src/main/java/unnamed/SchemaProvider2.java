/*
 * Exposes one shared SchemaProviderImpl and one shared Holder, each created when its interface is
 * initialized.
 */
package unnamed;

public interface SchemaProvider2 extends SchemaBase {
    SchemaProvider2 INSTANCE = new SchemaProviderImpl();

    interface SchemaProviderHolder extends SchemaHolderBase {
        SchemaProviderHolder INSTANCE = new SchemaProviderImpl.Holder();
    }
}
