/*
 * Adds no members of its own and only extends LiteMessageOrBuilder.
 */
package unnamed;

public interface ExtendedMarker extends LiteMessageOrBuilder {}
