/*
 * Token holding one character at a position, with a check for whether that character is the FNC1
 * marker.
 */
package unnamed;

/**
 * This Token represents a single character.
 */
public final class CharacterToken extends Token {

    /**
     * FNC1 is signalled by the dollar sign, and isFNC1 compares against it.
     */
    static final char FNC1 = '$';
    private final char value;

    public CharacterToken(int position, char value) {
        super(position);
        this.value = value;
    }

    public char getValue() {
        return value;
    }

    public boolean isFNC1() {
        return value == FNC1;
    }

}
