/*
 * Empty marker interface annotated with ExperimentalDurationUnit.
 */
package unnamed;

@ExperimentalDurationUnit
public interface Marker6 {
}
