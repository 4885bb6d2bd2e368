/*
 * Marker interface that adds no members to the proto message-or-builder contract.
 */
package unnamed;

public interface MarkerContract extends ProtoMessageOrBuilder {}
