package unnamed;

/**
 * Has no members and only the default constructor. It carries only its annotation.
 */
@ModuleDeclaration
public final class FlaggedType {
}
