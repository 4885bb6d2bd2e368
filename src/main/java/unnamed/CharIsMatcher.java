/*
 * Character matcher that accepts exactly one character and prints itself as CharMatcher.is with
 * that character written as a four-digit Unicode escape.
 */
package unnamed;

public final class CharIsMatcher extends CharMatcher {
    private final char expectedChar;

    public CharIsMatcher(char c) {
        this.expectedChar = c;
    }

    @Override
    public final String toString() {
        char[] cArr = new char[6];
        cArr[0] = '\\';
        cArr[1] = 'u';
        char c = this.expectedChar;
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        String copyValueOf = String.copyValueOf(cArr);
        return "CharMatcher.is('" + copyValueOf + "')";
    }

    @Override
    public final boolean matches(char c) {
        return c == this.expectedChar;
    }
}
