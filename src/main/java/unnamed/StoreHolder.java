/*
 * Exposes an UpdateManager through getStore; each implementer decides which instance is returned.
 */
package unnamed;

public interface StoreHolder {
    UpdateManager getStore();
}
