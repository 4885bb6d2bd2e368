/*
 * Empty marker interface annotated with ExperimentalMarker3; it declares no members.
 */
package unnamed;

@ExperimentalMarker3
public interface BindingMarker {
}
