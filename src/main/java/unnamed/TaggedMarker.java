/*
 * Marker interface that extends LiteMessageOrBuilder and adds no members of its own.
 */
package unnamed;

public interface TaggedMarker extends LiteMessageOrBuilder {
}
