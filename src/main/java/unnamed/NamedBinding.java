/*
 * Member-less interface that extends nld and carries three annotations.
 */
package unnamed;

@b78
@h25
@jy6
public interface NamedBinding extends nld {

}
