/*
 * Lets an object describe itself as text meant for people.
 */
package unnamed;

public interface HumanReadable {
  String toHuman();
}
