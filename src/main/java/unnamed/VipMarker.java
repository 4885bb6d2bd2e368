/*
 * Empty marker interface carrying MissingValues3; implementing it adds no members.
 */
package unnamed;

@MissingValues3
public interface VipMarker {
}
