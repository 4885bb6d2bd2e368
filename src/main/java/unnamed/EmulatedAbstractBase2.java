/*
 * An abstract class with no members, carrying PropertyMarker and emulated EmulationSupport
 * annotations.
 */
package unnamed;

@PropertyMarker
@EmulationSupport(emulated=true)
public abstract class EmulatedAbstractBase2 {
}
