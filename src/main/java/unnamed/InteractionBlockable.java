/*
 * A DelegateHolder that can be switched between blocking and allowing interaction through one
 * boolean setter.
 */
package unnamed;

public interface InteractionBlockable extends DelegateHolder{
    void setInteractionBlocked(boolean interactionBlocked);
}
