package unnamed;

/**
 * Each modifier is its own flag, and visibility is reported separately.
 */
public interface MemberModifiers extends fl7 {
    @fqa
    mrh getVisibility();

    boolean isFinal();
    boolean isAbstract();
    boolean isStatic();
}
