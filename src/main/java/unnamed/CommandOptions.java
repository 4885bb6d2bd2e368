/*
 * Holds option settings as package-visible mutable fields: every flag starts false, ssaStep null,
 * width zero, and method null.
 */
package unnamed;

public class CommandOptions {

    String method;

    boolean debug = false;
    boolean rawBytes = false;
    boolean basicBlocks = false;
    boolean ropBlocks = false;
    boolean ssaBlocks = false;

    String ssaStep = null;

    boolean optimize = false;
    boolean strictParse = false;

    int width = 0;

    boolean dotDump = false;
}
