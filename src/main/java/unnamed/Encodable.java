/*
 * Contract for objects that write themselves to an EncodingSink and report an integer encoding
 * mode.
 */
package unnamed;

public interface Encodable {
    void encode(EncodingSink sink);

    int getEncodingMode();
}
