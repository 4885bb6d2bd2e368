/*
 * Copies the whole string into chars, starting at destinationOffset.
 */
package unnamed;

public final class CharArrayCopier {

    static final void toCharArray(String string, char[] chars, int destinationOffset) {
        StringCharsKt.toCharArray(string, chars, destinationOffset, 0, string.length());
    }
}
