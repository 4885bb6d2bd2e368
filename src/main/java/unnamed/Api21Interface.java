package unnamed;

/**
 * A marker interface with no members of its own, tied to API level 21.
 */
@RequiresApiLevel(21)
public interface Api21Interface extends InterfaceBase {}
