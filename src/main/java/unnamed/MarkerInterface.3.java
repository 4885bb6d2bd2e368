package unnamed;

/**
 * Declares no members; implementing it only tags a type.
 */
@InterfaceTag
public interface MarkerInterface {
}
