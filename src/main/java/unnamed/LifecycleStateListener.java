/*
 * Declares no members of its own and only extends Serializable2.
 */
package unnamed;

public interface LifecycleStateListener extends Serializable2 {
}
