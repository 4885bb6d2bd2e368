/*
 * Single-method contract that maps one Payload to another Payload.
 */
package unnamed;

public interface Transformer3 {
    Payload transform(Payload payload);
}
