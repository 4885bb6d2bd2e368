/*
 * Holds a constant true flag, exposed through a static getter.
 */
package unnamed;

public final class LintSettings {
    private static final boolean KTLINT_SHUT_UP = true;

    public static final boolean getKTLINT_SHUT_UP() {
        return KTLINT_SHUT_UP;
    }
}
