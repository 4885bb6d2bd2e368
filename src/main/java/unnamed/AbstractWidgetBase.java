/*
 * Abstract Widget implementation with no members, so subclasses supply all Widget behaviour.
 */
package unnamed;

public abstract class AbstractWidgetBase implements Widget {
}
