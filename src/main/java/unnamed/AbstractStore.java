/*
 * Abstract subclass of JobNode that declares no members of its own.
 */
package unnamed;

public abstract class AbstractStore extends JobNode {}
