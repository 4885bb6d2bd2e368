/*
 * Proto message or builder exposing a single int value.
 */
package unnamed;

public interface HasValue extends ProtoMessageOrBuilder {
    int getValue();
}
