/*
 * Interface that takes on the Container2 contract and adds nothing.
 */
package unnamed;

public interface ComposedEventListener extends Container2 {
}
