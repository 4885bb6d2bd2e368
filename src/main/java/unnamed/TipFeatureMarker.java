/*
 * Marker interface that adds no members to DeclarationDescriptorOwner.
 */
package unnamed;

public interface TipFeatureMarker extends DeclarationDescriptorOwner {

}
