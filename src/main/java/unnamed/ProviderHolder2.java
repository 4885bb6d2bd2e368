/*
 * Get and set contract for one DeserializationContext2 held by an implementer.
 */
package unnamed;

public interface ProviderHolder2 {
    DeserializationContext2 getProvider();

    void setProvider(DeserializationContext2 provider);
}
