/*
 * Adds no members of its own and only extends CallArguments.
 */
package unnamed;

public interface HomePageRedirectListener extends CallArguments {
}
